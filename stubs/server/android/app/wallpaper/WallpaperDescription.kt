/*
 * Stands in for the API 36 class that Robolectric's ShadowWallpaperManager names in its methods; the host's
 * android-all (API 35) lacks it, and without it WallpaperManager cannot load under the tests.
 */
package android.app.wallpaper

class WallpaperDescription
