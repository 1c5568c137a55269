/*
 * The ad requests under the name some screens use: the same AdRequestThrottle.
 */
package com.dorrorio.sgwysrf.manager

typealias AdManager = app.home.media.AdRequestThrottle
