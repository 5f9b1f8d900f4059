/*
 * Builds the text, avatar and tap behaviour for one row of a ranking list through data binding.
 * When the config groups by country, the init block rewrites the shared UserRanking so that its
 * userName becomes the country name and its image becomes the ISO code. textUser and the binding
 * adapters then read those country values. setImage chooses between a flag resource, a generated
 * letter avatar for colour strings, or a Glide download that shows the letter avatar until it
 * loads.
 */
package lorvano.view.viewmodel.item

import lorvano.config.Constants
import lorvano.adapter.AdapterRanking
import lorvano.helpers.formatter
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.fragment.ProfileRanking
import lorvano.view.model.ConfigRanking
import lorvano.view.model.UserRanking
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentTransaction
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.mukesh.countrypicker.Country
import kotlin.jvm.JvmStatic

class ItemRankingItemVM(val config: ConfigRanking, val unitSpeed: Boolean, val position: Int, val userRanking: UserRanking,val holder: AdapterRanking.ItemRanking) : BaseObservable() {

    init {
        if (config.groupByCountry) {
            // The lookup changes the passed UserRanking itself. If the ISO code is unknown, the
            // raw code is kept as the name. The image is set to the code so that the isFlag branch
            // of setImage can look up the flag.
            val country = Country.getCountryByISO(userRanking.country)
            userRanking.userName = country?.name ?: userRanking.country
            userRanking.image = userRanking.country
        }
    }

    /**
     * Uses its parameter rather than the row's own userRanking. The value is km multiplied by
     * Constants.VALUE_MPH, formatted to 2 places and labelled " m".
     */
    fun distance(userRanking: UserRanking): String {
        // Without the metric unit the distance is shown in miles
        return if (!unitSpeed) {
            (userRanking.km * Constants.VALUE_MPH).formatter(2) + " m"
        } else "${userRanking.km} km"
    }

    /**
     * Grouped rows show only the name. Otherwise userName "Ana" with scooterName "S1" gives "Ana
     * (S1)", while an empty scooterName leaves "Ana ".
     */
    fun textUser(): String {
        return if (config.groupByAccount || config.groupByCountry) userRanking.userName
        else "${userRanking.userName} ${if (userRanking.scooterName.isEmpty()) "" else "(${userRanking.scooterName})"}"
    }

    /**
     * The context must be a DeviceConnectActivity, or the cast throws. Country rows ignore taps.
     * The profile is added over android.R.id.content on the back stack, so Back removes it.
     */
    fun onclickItemRanking(context: Context) {
        if (!config.groupByCountry) {
            (context as DeviceConnectActivity).supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(android.R.id.content, ProfileRanking.newInstance(userRanking), "ADS").addToBackStack(null).commit()
        }
    }

    companion object {
        private fun getDrawable(context: Context, userName: String, image: String, center: Boolean): Drawable {
            // An image containing "#" is used as the colour. Otherwise a random material colour is
            // written as hex digits after "#" for Color.parseColor.
            val color = if (image.contains("#")) image else "#" + Integer.toHexString(ColorGenerator.MATERIAL.randomColor)
            val drawable: Drawable
            if (!center) {
                // The two branches differ only in size: a 60 px avatar for list rows and a 500 px
                // one for the centred view.
                val builder = TextDrawable.builder().beginConfig().useFont(Typeface.DEFAULT).bold().width(60).height(60).toUpperCase().endConfig()
                // Takes the first character of the name, or of the invited string when the name is
                // empty. The builder's toUpperCase config capitalises it.
                val text = if (userName.isEmpty()) context.getString(R.string.ranking_invited).substring(0, 1) else userName.substring(0, 1)
                drawable = builder.buildRound(text, Color.parseColor(color))
            } else {
                val builder = TextDrawable.builder().beginConfig().useFont(Typeface.DEFAULT).bold().width(500).height(500).toUpperCase().endConfig()
                val text = if (userName.isEmpty()) context.getString(R.string.ranking_invited).substring(0, 1) else userName.substring(0, 1)
                drawable = builder.buildRound(text, Color.parseColor(color))
            }
            return drawable
        }

        @BindingAdapter("bind:name", "bind:image", "bind:isFlag", "bind:isCenter")
        @JvmStatic
        fun setImage(view: ImageView, userName: String, image: String, isFlag: Boolean, isCenter: Boolean) {
            // An unknown ISO code leaves the ImageView unchanged.
            if (isFlag) {
                val country = Country.getCountryByISO(image)
                if (country != null) {
                    view.setImageResource(country.flag)
                }
            } else if (image.contains("#")) {
                view.setImageDrawable(getDrawable(view.context, userName, image, isCenter))
            } else {
                if (isCenter) {
                    // Portrait uses a third of the screen height (1920 px gives 640), landscape a
                    // quarter of the width. The view is forced square at that size.
                    val size = if (view.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        Resources.getSystem().displayMetrics.heightPixels / 3
                    } else {
                        Resources.getSystem().displayMetrics.widthPixels / 4
                    }
                    view.layoutParams.height = size
                    view.layoutParams.width = size
                    // The image string is appended to the base address as its path. The letter
                    // avatar shows until the download finishes.
                    Glide.with(view)
                            .load("https://ranking.example$image")
                            .priority(Priority.IMMEDIATE)
                            .placeholder(getDrawable(view.context, userName, image, isCenter))
                            .apply(RequestOptions.circleCropTransform().override(size))
                            .into(view)
                } else {
                    Glide.with(view)
                            .load("https://ranking.example$image")
                            .priority(Priority.IMMEDIATE)
                            .placeholder(getDrawable(view.context, userName, image, isCenter))
                            .apply(RequestOptions.circleCropTransform())
                            .into(view)
                }
            }
        }

        @BindingAdapter("bind:nameCountry")
        @JvmStatic
        fun setFlag(view: ImageView, nameCountry: String) {
            // Same ISO lookup as the isFlag branch; an unknown code sets nothing.
            val country = Country.getCountryByISO(nameCountry)
            if (country != null) {
                view.setImageResource(country.flag)
            }
        }
    }
}
