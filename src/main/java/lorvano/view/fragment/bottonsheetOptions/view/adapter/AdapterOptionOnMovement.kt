/*
 * Lists bottom sheet options in a RecyclerView: every row inflates the same item layout, its
 * holder binds that view to ItemOptionOnMovementBinding, and each bind gives the row a new
 * ItemOptionOnMovementVM built from the option at that position and the shared listener. The list
 * is read directly, so the row count and contents follow whatever list was passed in.
 */
package lorvano.view.fragment.bottonsheetOptions.view.adapter

import lorvano.core.model.OptionSheetOnMovement
import lorvano.listener.BottomSheetBasicListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ItemOptionOnMovementBinding
import lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class AdapterOptionOnMovement
(
        val list : List<OptionSheetOnMovement>,
        private val listenerView : BottomSheetBasicListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =  LayoutInflater
                .from(parent.context)
                .inflate(
                        R.layout.item_option_on_movement,
                        parent,
                        false
                )
        return OptionItemOnMovement(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionItemOnMovement)
                .mBinding
                .setVariable( BR.model, ItemOptionOnMovementVM(list[position], listenerView))
    }


    class OptionItemOnMovement(inflate: View) : RecyclerView.ViewHolder(inflate){
        /**
         * bind returns null unless the view comes from a data-binding layout, so the assertion
         * fails for any other layout, and the cast assumes item_option_on_movement.
         */
        val mBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as ItemOptionOnMovementBinding
    }

}
