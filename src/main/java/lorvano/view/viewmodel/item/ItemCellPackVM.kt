/*
 * Presents one battery cell: a label built from its position, plus a tint and a click message
 * chosen from the drawable set on the cell, where the down arrow means low voltage and the up
 * arrow means high voltage.
 */
package lorvano.view.viewmodel.item

import lorvano.core.model.Cellpack
import lorvano.m365dashboard.R

import android.content.Context
import android.graphics.Color
import android.widget.Toast

import androidx.databinding.BaseObservable

class ItemCellPackVM(val cellpack: Cellpack) : BaseObservable() {

    fun nameCell(context: Context): String = context.getString(R.string.inf_bat_pack_cells, cellpack.position)

    fun onClickCell(context: Context) {
        val message = when (cellpack.imageCell) {
            R.drawable.ic_arrow_drop_down_black_24dp -> context.getString(R.string.cell_voltaje_low)
            R.drawable.ic_arrow_drop_up_black_24dp -> context.getString(R.string.cell_voltaje_high)
            else -> ""
        }
        // Cells with any other drawable produce an empty message, so clicking them shows no toast.
        if (message.isNotEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    fun getColorTint(): Int = when (cellpack.imageCell) {
        R.drawable.ic_arrow_drop_down_black_24dp -> Color.RED
        R.drawable.ic_arrow_drop_up_black_24dp -> Color.GREEN
        else -> Color.TRANSPARENT
    }


}
