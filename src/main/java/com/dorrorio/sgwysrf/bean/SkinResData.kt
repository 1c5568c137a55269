/*
 * The resource ids (colours, drawables) that make up one keyboard skin, in SkinManager's order.
 */
package com.dorrorio.sgwysrf.bean

class SkinResData(@JvmField vararg val res: Any)
