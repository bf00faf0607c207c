/*
 * Binds each Question entry to a text row whose background shows its isSelected flag. A tap
 * rewrites the flag on every entry so only the tapped one is set, redraws all rows, then passes
 * the position to onClick. The flags sit on the entries themselves, so any other code reading
 * Question.entries sees the same selection.
 */
package questionlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R
import app.ui.base.setOnClick

import app.settings.Question

import app.databinding.TextRowBinding

/**
 * Lists every Question entry, each row with its own text; the selected flag lives on the entries,
 * not in the adapter.
 */
class OptionAdapter(
    val context: Context,
    val onClick: (position: Int) -> Unit
) : RecyclerView.Adapter<OptionAdapter.ItemHolder>() {

    class ItemHolder(val mBinding: TextRowBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun getItemCount() = Question.entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = TextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = Question.entries[position]
        holder.mBinding.text.text = context.getString(item.titleRes)
        holder.mBinding.container.background = ContextCompat.getDrawable(
            context,
            if (item.isSelected) R.drawable.selected_background else R.drawable.default_background
        )
        holder.itemView.setOnClick {
            // Only the chosen question stays selected
            Question.entries.forEach { it.isSelected = it == item }
            // All rows are redrawn because the row that was selected before isn't tracked and also
            // needs its background reset.
            notifyDataSetChanged()
            onClick(position)
        }
    }
}
