package com.welvitia.sinema

import com.welvitia.sinema.utils.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateTimeUtilsTest {
    @Test
    fun listsYearsFromNowBackTo1900() {
        val years = DateTimeUtils.getInstance().getListOfYears()
        assertEquals(Calendar.getInstance().get(Calendar.YEAR).toString(), years.first())
        assertEquals("1900", years.last())
    }
}
