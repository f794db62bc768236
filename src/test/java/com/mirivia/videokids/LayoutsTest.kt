package com.mirivia.videokids

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mirivia.videokids.databinding.*
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class LayoutsTest : AppCase() {

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(app, R.style.Theme_VideoKids)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val bindings = listOf<(LayoutInflater, ViewGroup?, Boolean) -> ViewBinding>(
            ActivityChannelDetailBinding::inflate, ActivityDetailBinding::inflate, ActivityExoBinding::inflate,
            ActivityMainBinding::inflate, ActivityPlayerBinding::inflate, ActivitySearchBinding::inflate,
            ActivitySplashBinding::inflate, ActivityYoutubeBinding::inflate, FragmentCategoryBinding::inflate,
            FragmentExitBinding::inflate, FragmentFeedBinding::inflate, FragmentHomeBinding::inflate,
            FragmentListBinding::inflate, FragmentMoreBinding::inflate, ItemBannerBinding::inflate,
            ItemChannelDetailBinding::inflate, ItemChannelLargeBinding::inflate, ItemHeadBinding::inflate,
            ItemLargeBinding::inflate, ItemLatestBinding::inflate, ItemMediumBinding::inflate,
            ItemMoreBinding::inflate, ItemMostBinding::inflate, ItemNativeFanLargeBinding::inflate,
            ItemNativeFanSmallBinding::inflate, ItemSearchBinding::inflate, ItemSmallBinding::inflate,
            TemplateNativeFanLargeBinding::inflate, TemplateNativeFanSmallBinding::inflate,
            TemplateNativeLargeAdsBinding::inflate, TemplateNativeSmallAdsBinding::inflate,
            ViewChannelPlaylistBinding::inflate, ViewExoControllerBinding::inflate
        )
        for (inflate in bindings) {
            val binding = inflate(inflater, parent, false)
            val name = binding.javaClass.simpleName
            assertNull(name, binding.root.parent)
            generateSequence<Class<*>>(binding.javaClass) { it.superclass }
                .takeWhile { it.name.startsWith("com.mirivia.videokids.databinding.") }
                .flatMap { it.declaredFields.asSequence() }
                .filter { Modifier.isPublic(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type)) }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
            if (binding is ViewDataBinding) {
                binding.executePendingBindings()
                assertSame(name, binding, androidx.databinding.DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            }
        }
    }
}
