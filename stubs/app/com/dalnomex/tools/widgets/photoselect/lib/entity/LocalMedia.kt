/* Stands in for the picture selector's chosen file: availablePath is its path. */
package com.dalnomex.tools.widgets.photoselect.lib.entity

class LocalMedia(val availablePath: String)
