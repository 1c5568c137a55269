/*
 * The translation service's answer: code 0 on success, the translated text in
 * data.result.trans_result.dst.
 */
package com.dorrorio.sgwysrf.bean

class ResponseData {
    @JvmField var code: Int = 0
    @JvmField var data: Data? = null

    class Data { @JvmField var result: Result? = null }
    class Result { @JvmField var trans_result: TransResult? = null }
    class TransResult { @JvmField var dst: String? = null }
}
