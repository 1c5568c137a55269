/*
 * Holds the shared skin state for the whole app: a fixed catalogue of skin groups for display, a
 * map from each skin name to its SkinResData bundle, the selected name and the unlocked names.
 * Callers choose a skin by assigning currentSkinName and then read its bundle through
 * getSelectedSkinRes. Unlocking appends a name and writes the whole list as JSON to app storage.
 * Because this is a singleton, every screen reads and writes the same mutable fields.
 */
package app.home.media

import com.google.gson.Gson
import com.dorrorio.sgwysrf.MyApplication
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.HomeItemSkin
import com.dorrorio.sgwysrf.bean.SkinResData
import com.dorrorio.sgwysrf.bean.SkinTypeItem
import app.common.AppUtils

object SkinManager {
    /**
     * Catalogue grouped by category, where each HomeItemSkin pairs a drawable with two labels. The
     * first label of each item is also a key in skinResMap, which is how a choice from this list
     * reaches its resources. A skin added here without a matching map entry makes
     * getSelectedSkinRes return null when it is selected.
     */
    val skinTypes = listOf(
        SkinTypeItem(
            "极简风格ئادديي ئۇسلۇب", listOf(
                HomeItemSkin(R.drawable.skin_dft, "默认素雅", "سۈكۈتتىكى ئادديي ۋە نەپىس"),
                HomeItemSkin(R.drawable.skin_paper, "素笺纸张", "ئادديي قەغەز"),
                HomeItemSkin(R.drawable.skin_eye_care, "护眼柔光", "كۆزنى قوغداش يۇمشاق نۇر"),
            )
        ),
        SkinTypeItem(
            "多彩渐变رەڭلىك تەدرىجىي ئۆزگىرىش", listOf(
                HomeItemSkin(R.drawable.skin_sweet, "糖果色", "كەمپۈت رەڭگى"),
                HomeItemSkin(R.drawable.skin_ocean, "海洋之心", "ئوكياننىڭ يۈرىكى"),
                HomeItemSkin(R.drawable.skin_sunset, "落日余辉", "كۈن پېتىشنىڭ نۇرى"),
            )
        ),
        SkinTypeItem(
            "自然主题تەبىئەت تېمىسى", listOf(
                HomeItemSkin(R.drawable.skin_wood, "木质纹理", "ياغاچ توقۇلما"),
                HomeItemSkin(R.drawable.skin_greenary, "绿野仙踪", "ئوز سېھىرگەرى"),
            )
        ),
        SkinTypeItem(
            "可爱卡通ئوماق كارتون", listOf(
                HomeItemSkin(R.drawable.skin_milk, "奶油泡芙", "قايماق پۇفلىرى"),
                HomeItemSkin(R.drawable.skin_cute, "萌趣动物", "ئوماق ھايۋانلار"),
            )
        ),
        SkinTypeItem(
            "节日限定بايرام چەكلىك", listOf(
                HomeItemSkin(R.drawable.skin_xd, "圣诞雪夜", "روژدېستۋو قار كېچىسى"),
                HomeItemSkin(R.drawable.skin_springfastival, "新春贺岁", "يېڭى يىلنى تەبرىكلەش"),
            )
        ),
    )
    /**
     * Optional listener that nothing in this object invokes, so code that changes currentSkinName
     * must call it if observers should refresh.
     */
    var onChange: (() -> Unit)? = null
    /**
     * This is the selected skin and starts at the first item of the first group. It is used as a
     * lookup key into skinResMap, so it must match a key exactly.
     */
    var currentSkinName: String = "默认素雅"
    /**
     * Starts empty, and this object only ever appends to it.
     */
    var unlockedSkins: MutableList<String> = mutableListOf<String>()

    // 统一管理映射关系
    val skinResMap = mapOf(
        "默认素雅" to SkinResData(
            2131034291, 2131165849, 2131165675, 2131166460, 2131166461, 2131166457,
            arrayOf(2131166458, 2131166459), 2131166535, 2131165626, 2131034310, 2131034298
        ),
        "素笺纸张" to SkinResData(
            2131034292, 2131165850, 2131165708, 2131166475, 2131166476, 2131166472,
            arrayOf(2131166473, 2131166474), 2131166536, 2131165627, 2131034311, 2131034299
        ),
        "护眼柔光" to SkinResData(
            2131034294, 2131165853, 2131165719, 2131166480, 2131166481, 2131166477,
            arrayOf(2131166478, 2131166479), 2131166539, 2131165630, 2131034314, 2131034302
        ),
        "糖果色" to SkinResData(
            2131034295, 2131165854, 2131165730, 2131166485, 2131166486, 2131166482,
            arrayOf(2131166483, 2131166484), 2131166540, 2131165631, 2131034315, 2131034303
        ),
        "海洋之心" to SkinResData(
            2131166078, 2131165855, 2131165741, 2131166490, 2131166491, 2131166487,
            arrayOf(2131166488, 2131166489), 2131166541, 2131165632, 2131034316, 2131034304
        ),
        "落日余辉" to SkinResData(
            2131166079, 2131165856, 2131165752, 2131166495, 2131166496, 2131166492,
            arrayOf(2131166493, 2131166494), 2131166542, 2131165633, 2131034317, 2131034305
        ),
        "木质纹理" to SkinResData(
            2131166080, 2131165857, 2131165763, 2131166500, 2131166501, 2131166497,
            arrayOf(2131166498, 2131166499), 2131166543, 2131165634, 2131034318, 2131034306
        ),
        "绿野仙踪" to SkinResData(
            2131166081, 2131165858, 2131165774, 2131166505, 2131166506, 2131166502,
            arrayOf(2131166503, 2131166504), 2131166544, 2131165635, 2131034319, 2131034307
        ),
        "奶油泡芙" to SkinResData(
            2131034296, 2131165859, 2131165785, 2131166510, 2131166511, 2131166507,
            arrayOf(2131166508, 2131166509), 2131166545, 2131165636, 2131034320, 2131034308
        ),
        "萌趣动物" to SkinResData(
            2131034297, 2131165860, 2131165796, 2131166515, 2131166516, 2131166512,
            arrayOf(2131166513, 2131166514), 2131166546, 2131165637, 2131034321, 2131034309
        ),
        "圣诞雪夜" to SkinResData(
            2131034293, 2131165851, 2131165686, 2131166465, 2131166466, 2131166462,
            arrayOf(2131166463, 2131166464), 2131166537, 2131165628, 2131034312, 2131034300
        ),
        "新春贺岁" to SkinResData(
            2131166077, 2131165852, 2131165697, 2131166470, 2131166471, 2131166467,
            arrayOf(2131166468, 2131166469), 2131166538, 2131165629, 2131034313, 2131034301
        )
    )


    // 提供统一的"获取当前主题资源"
    fun getSelectedSkinRes(): SkinResData? {
        // Returns null when currentSkinName is not a key of skinResMap. Every item in skinTypes
        // has a key, so null only comes from a name assigned from elsewhere.
        return skinResMap[currentSkinName]
    }

    /**
     * Each call appends and then persists the full list, so storage matches memory after every
     * unlock. There is no check for an existing entry, so unlocking the same name twice stores it
     * twice.
     */
    fun unlockSkin(skinName: String) {
        unlockedSkins.add(skinName)
        // The list is serialised as a JSON array of strings under "unLockSkinList", so a reader
        // must use that key and parse a string list.
        AppUtils.putSp(
            MyApplication.getInstance(),
            "unLockSkinList",
            Gson().toJson(unlockedSkins)
        )
    }
}
