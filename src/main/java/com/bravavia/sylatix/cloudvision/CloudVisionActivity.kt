package com.bravavia.sylatix.cloudvision

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import app.caption.viewmodel.TagViewModel
import app.cloudvision.listeners.TagListLogger
import app.cloudvision.listeners.TagListObserver
import app.cloudvision.listeners.TagSuggestionClickListener

import com.bravavia.sylatix.R

/**
 * The image-tag screen: the suggestion control hands the view model a photo's tags, and the
 * categories holding any of them become the selected tags, which are logged.
 */
class CloudVisionActivity : AppCompatActivity() {
    lateinit var tagViewModel: TagViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cloud_vision)
        tagViewModel = ViewModelProvider(this).get(TagViewModel::class.java)
        findViewById<View>(R.id.tagSuggestionButton).setOnClickListener(TagSuggestionClickListener(this))
        tagViewModel.tags.observe(this, TagListObserver(this))
        tagViewModel.selectedTags.observe(this, TagListLogger.INSTANCE)
    }

    companion object {
        const val TAG = "CloudVisionActivity"
    }
}
