package com.braratra.hot

import com.arialyy.aria.util.CommonUtil
import encryption.signByMd5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.io.RandomAccessFile

class HelpersTest {

    @Test
    fun shareLinksOfVideoPlatformsAreTakenOthersNot() {
        listOf(
            "https://v.douyin.com/iRNBho5/", "http://v.kuaishou.com/abc", "xhslink.com/a/Bc1",
            "https://www.xiaohongshu.com/explore/1", "https://b23.tv/xyz", "https://m.bilibili.com/video/BV1",
            "https://h5.pipix.com/s/1", "https://isee.weishi.qq.com/ws/app-pages/share/1", "https://WEIBO.com/tv/1"
        ).forEach { assertTrue(it, it.isWatermarkVideo()) }
        listOf(
            "https://www.baidu.com/s?wd=douyin.com", "https://douyin.com.evil.net/x", "https://notdouyin.com/x",
            "https://qq.com/x", "https://example.com/v.douyin.com"
        ).forEach { assertFalse(it, it.isWatermarkVideo()) }
    }

    @Test
    fun signByMd5GivesLowerCaseHexMd5() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", signByMd5(""))
        assertEquals("900150983cd24fb0d6963f7d28e17f72", signByMd5("abc"))
    }

    /** As MD5ModifyActivity does: random bytes appended to the picked file change its MD5. */
    @Test
    fun randomBytesAppendedChangeTheFilesMd5() {
        val file = File.createTempFile("video", ".mp4").apply { writeBytes(ByteArray(1000) { it.toByte() }) }
        val before = CommonUtil.getFileMD5(file)
        RandomAccessFile(file, "rw").use {
            it.seek(it.length())
            it.write(file.getRandomIndex(10))
        }
        assertEquals(1010L, file.length())
        assertNotEquals(before, CommonUtil.getFileMD5(file))
        file.delete()
    }
}
