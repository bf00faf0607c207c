/*
 * Shows each SoundEffect entry as a selectable row and plays the selected entry's sound. A tap
 * turns on soundEnabled, marks only that entry as selected on the shared SoundEffect entries, and
 * rebinds every row. Binding the selected row releases the previous player and schedules a delayed
 * playback on the main thread. releasePlayer cancels any waiting playback and stops the current
 * player.
 */
package app.sounds

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R
import app.ui.base.setOnClick

import app.settings.SoundEffect

import app.databinding.ImageRowBinding

class SoundAdapter(
    val context: Context,
    val onClick: (position: Int) -> Unit
) : RecyclerView.Adapter<SoundAdapter.ItemHolder>() {

    class ItemHolder(val mBinding: ImageRowBinding) : RecyclerView.ViewHolder(mBinding.root)

    /**
     * Stays false until the first tap, so an entry already selected at first bind shows the idle
     * icon and plays nothing.
     */
    var soundEnabled = false
    private var player: MediaPlayer? = null
    // The playback still waiting out its delay; a newer one or a release cancels it.
    private var pendingPlay: Job? = null

    /**
     * One row per SoundEffect entry, and the position is the index into entries.
     */
    override fun getItemCount() = SoundEffect.entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ImageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    /**
     * Selection is stored on the SoundEffect entries rather than in the adapter; the full refresh
     * rebinds the selected row, which starts its sound.
     */
    private fun markSelected(selectedItem: SoundEffect) {
        SoundEffect.entries.forEach { item ->
            // Only the item with the chosen index stays selected
            item.isSelected = item.index == selectedItem.index
        }
        notifyDataSetChanged() // Notify adapter to refresh all items
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = SoundEffect.entries[position]
        holder.mBinding.title.text = item.label

        if (item.isSelected) {
            // Selected state
            holder.mBinding.content.background =
                ContextCompat.getDrawable(context, R.drawable.selected_background)

            // Playback starts from binding, so any rebind of the selected row while soundEnabled
            // is true plays the sound again.
            if (soundEnabled) {
                player?.release()
                playSound(item, holder.mBinding.icon)
                holder.mBinding.icon.setImageResource(R.drawable.playing_icon)
            } else
                holder.mBinding.icon.setImageResource(R.drawable.idle_icon)
        } else {
            // Default state
            holder.mBinding.content.background =
                ContextCompat.getDrawable(context, R.drawable.default_background)
            holder.mBinding.icon.setImageResource(R.drawable.idle_icon)
        }

        // The position is captured at bind time and passed to onClick after the selection has
        // changed.
        holder.itemView.setOnClick {
            soundEnabled = true
            markSelected(item)
            onClick(position)
        }
    }

    fun releasePlayer() {
        pendingPlay?.cancel()
        try {
            player?.stop()
            player?.release()
        } catch (e: Exception) {
        }
    }

    /**
     * Each call cancels the job still waiting out its 200 ms delay, so several binds within that
     * window give a single playback.
     */
    private fun playSound(item: SoundEffect, icon: ImageView) {
        try {
            pendingPlay?.cancel()
            pendingPlay = CoroutineScope(Dispatchers.Main).launch {
                delay(200L)
                player = MediaPlayer.create(context, item.soundRes)
                player?.isLooping = false
                player?.start()
                // Restore the idle icon once playback finishes
                player?.setOnCompletionListener {
                    icon.setImageResource(R.drawable.idle_icon)
                }
            }
        } catch (e: Exception) {
        }
    }

}
