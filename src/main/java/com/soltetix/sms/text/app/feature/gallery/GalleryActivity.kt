package com.soltetix.sms.text.app.feature.gallery

import android.Manifest
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import autodispose2.autoDispose
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.util.DateFormatter
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.databinding.GalleryActivityBinding
import com.soltetix.sms.text.domain.model.MmsPart
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import unnamed.TaggedCallback

/**
 * Shows the image and video parts of a conversation, one per page, starting at the part whose id
 * comes in the "partId" extra. The toolbar names the conversation and the date of the message
 * shown; a tap hides or shows it. The menu saves or shares the part shown.
 */
@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity() {

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var pagerAdapter: GalleryPagerAdapter

    val binding: GalleryActivityBinding by lazy(LazyThreadSafetyMode.NONE) { GalleryActivityBinding.inflate(layoutInflater) }

    private val viewModel: GalleryViewModel by viewModels()

    /** Whether the pager was moved to the part the gallery opened on; done once, when loaded. */
    private var startPageShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startPageShown = savedInstanceState?.getBoolean(STATE_START_PAGE_SHOWN) ?: false
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The root takes the side and bottom insets, the toolbar alone the top one.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, TaggedCallback(this, 0))

        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showDate(pagerAdapter.getItem(position))
            }
        })

        pagerAdapter.clicks
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { viewModel.toggleNavigation() }

        viewModel.storagePermissionRequests
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
            }

        viewModel.state
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(::render)
    }

    fun render(state: GalleryState) {
        binding.toolbar.setVisible(state.navigationVisible)
        supportActionBar?.title = state.title.orEmpty()

        pagerAdapter.updateData(state.parts)
        val parts = state.parts
        if (!startPageShown && parts != null && parts.isLoaded && parts.isNotEmpty()) {
            startPageShown = true
            val index = parts.indexOfFirst { part -> part.id == viewModel.partId }.coerceAtLeast(0)
            binding.pager.setCurrentItem(index, false)
            showDate(pagerAdapter.getItem(index))
        }
    }

    /** Shows when the message of [part] was sent, under the title. */
    private fun showDate(part: MmsPart?) {
        val date = part?.messages?.firstOrNull()?.date
        supportActionBar?.subtitle = date?.let(dateFormatter::getDetailedTimestamp)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_START_PAGE_SHOWN, startPageShown)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gallery, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val part = pagerAdapter.getItem(binding.pager.currentItem)
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.save -> part?.let { viewModel.save(it.id) }
            R.id.share -> part?.let { viewModel.share(it.id) }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private companion object {
        const val STATE_START_PAGE_SHOWN = "startPageShown"
    }

}
