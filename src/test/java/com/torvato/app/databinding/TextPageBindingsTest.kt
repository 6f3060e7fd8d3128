/*
 * Checks the generated view bindings by reflection. Each *Binding class compiled into
 * target/classes is inflated, its one TextView field must be the view its root finds by that id,
 * and the id's resource entry name must match the R.id field holding that value. A second case
 * binds an empty layout and expects the generated error to name the missing id.
 */
package com.torvato.app.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import com.torvato.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TextPageBindingsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyBindingInflatesItsLayoutAndFindsItsTextView() {
        val names = File("target/classes/com/torvato/app/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Pins the count, so adding or removing a bound layout makes this fail.
        assertEquals(39, names.size)
        // Maps each id value back to its R.id field name, so the compiled R can be compared with
        // the runtime resource table.
        val committedIds = R.id::class.java.fields.associate { it.getInt(null) to it.name }
        for (name in names) {
            val type = Class.forName("com.torvato.app.databinding.$name")
            val binding = type.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, LayoutInflater.from(context)) as ViewBinding
            val textView = type.fields.single { it.type == TextView::class.java }.get(binding) as TextView
            assertSame(name, textView, binding.root.findViewById(textView.id))
            assertEquals(name, committedIds[textView.id], context.resources.getResourceEntryName(textView.id))
        }
    }

    @Test
    fun bindWithoutTheTextViewNamesTheMissingId() {
        val error = assertThrows(NullPointerException::class.java) {
            // The empty LinearLayout has no child with the required id, so bind throws.
            TextPageOneBinding.bind(LinearLayout(context))
        }
        assertEquals("Missing required view with ID: com.torvato.app:id/tv_text_iqaasl", error.message)
    }
}
