package com.braratra.hot

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.braratra.hot.ui.login.LoginActivity
import com.braratra.hot.ui.material.MaterialActivity
import com.braratra.hot.ui.member.MemberActivity
import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JumpToActivityTest {

    @After
    fun signOut() = SPUtils.setUser(null)

    @Test
    fun signedOutUserIsSentToLoginWhenTheScreenNeedsOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.jumpToActivity(MemberActivity::class.java, true)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedInUserReachesTheScreenWithTheBundleAsExtras() {
        SPUtils.setUser(UserBean().apply { userId = 7 })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.jumpToActivity(MaterialActivity::class.java, true, bundle = Bundle().apply { putString("videoLink", "https://v.douyin.com/x/") })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MaterialActivity::class.java.name, started.component!!.className)
        assertEquals("https://v.douyin.com/x/", started.getStringExtra("videoLink"))
    }

    @Test
    fun fragmentOpensAScreenWithoutSignInWhenNoneIsNeeded() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        fragment.jumpToActivity(MemberActivity::class.java, false)
        assertEquals(MemberActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
