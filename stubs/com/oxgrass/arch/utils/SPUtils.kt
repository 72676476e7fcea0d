// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): the app's stored
// settings (see SPStore for the members).
package com.oxgrass.arch.utils

/**
 * The app's settings and signed-in user. Call [init] with a context before the first use (HotApp's
 * onCreate; the base activities and fragments call it too).
 */
object SPUtils : SPStore()
