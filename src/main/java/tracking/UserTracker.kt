package tracking

import android.util.Log

/**
 * The signed-in user's id for the analytics (AppLog's user id). The AppLog stand-in takes no user
 * id, so it is recorded here and logged under AppLog's tag.
 */
class UserTracker private constructor() {
    var currentUserId: String? = null
        private set

    fun setUserId(userId: String) {
        currentUserId = userId
        Log.i("AppLog", "user id $userId")
    }

    companion object {
        val instance = UserTracker()
    }
}
