/*
 * An Android screen for editing and previewing two speedometer gauges, a main one and a secondary
 * one. onCreate binds the layout to a view model built through a factory that is given the
 * preferences helper, then subscribes to its LiveData in observerState. Style emissions look up
 * the matching gauge view and apply its configuration, and speed emissions move both gauges.
 * Color-request events open a color picker that sends the chosen color back to the view model.
 * Pressing back asks the view model to save, and its saveData event marks the result as RESULT_OK.
 */
package lorvano.view.act.editSpeedometer.ui

import lorvano.App
import lorvano.core.model.ConfigSpeedometer
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ActivityEditSpeedometerBinding
import lorvano.view.BaseActivity
import lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM
import lorvano.view.act.editSpeedometer.viewmodel.factory.EditSpeedometerFactory
import lorvano.view.util.ThemeUtil
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.github.anastr.speedviewlib.Gauge
import com.github.anastr.speedviewlib.Speedometer
import com.google.android.material.snackbar.Snackbar

class EditSpeedometer : BaseActivity() {
    private lateinit var viewModel: EditSpeedometerVM
    private lateinit var binding: ActivityEditSpeedometerBinding
    /**
     * Holds the last error toast so that a new error cancels it instead of queuing behind it.
     */
    private var toast:Toast?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_speedometer)

        viewModel = ViewModelProvider(
            this,
            EditSpeedometerFactory(
                App.globalComponent(this).preferencesHelper()
            )
        ).get(EditSpeedometerVM::class.java)

        binding.setVariable(BR.viewModel, viewModel)
        // The lifecycle owner lets LiveData used in layout expressions refresh the views, and
        // executePendingBindings applies the bindings now rather than on the next frame.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        observerState()

        val btnImport = findViewById<Button>(R.id.btnGetThemes)
        btnImport.setOnClickListener {
            val bottomSheet = SpeedometerImportBottomSheet()
            bottomSheet.show((it.context as AppCompatActivity).supportFragmentManager, bottomSheet.tag)
        }

        val btnShareTheme = findViewById<Button>(R.id.shareTheme)
        btnShareTheme.setOnClickListener {

            val context = it.context
            val builder = AlertDialog.Builder(context)
            val input = EditText(context)

            builder.setTitle(context.getString(R.string.new_name_scooter))
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    viewModel.shareConfiguration(context,input.text.toString())
                }
                .setNegativeButton(android.R.string.cancel, null)

            builder.show()
            // Focus is requested after show so the text field is active as soon as the dialog
            // opens.
            input.requestFocus()
        }
    }

    private fun observerState() {
        // The view is looked up again on each emission, because ThemeUtil.getSpeedometer picks it
        // using both the style and the include id.
        viewModel.mainSpeedometer.observe(this, {
            val speedometer = ThemeUtil.getSpeedometer(
                binding.root,
                it.speedometerStyle,
                R.id.includeMainSpeedometer
            )
            setData(speedometer, it)
        })

        viewModel.secondarySpeedometer.observe(this, {
            val speedometer = ThemeUtil.getSpeedometer(
                binding.root,
                it.speedometerStyle,
                R.id.includeSecondarySpeedometer
            )
            setData(speedometer, it)
        })

        // If a configuration has not been emitted yet, style 0 is used for the lookup, and the
        // result is cast to Gauge so speedTo can move the needle.
        viewModel.speed.observe(this, {

            (ThemeUtil.getSpeedometer(
                binding.root,
                viewModel.mainSpeedometer.value?.speedometerStyle ?: 0,
                R.id.includeMainSpeedometer
            ) as Gauge).speedTo(it.toFloat())

            (ThemeUtil.getSpeedometer(
                binding.root,
                viewModel.secondarySpeedometer.value?.speedometerStyle ?: 0,
                R.id.includeSecondarySpeedometer
            ) as Gauge).speedTo(it.toFloat())
        })

        // Element codes: 0 is the speedometer color, 1 the battery color and 2 the battery text
        // color; the emitted value is the id of the part being colored.
        viewModel.changeColorSpeedometers.observe(this, {
            changeColor(0, it)
        })

        viewModel.changeColorBattery.observe(this, {
            changeColor(1, it)
        })

        viewModel.changeTextColorBattery.observe(this, {
            changeColor(2, it)
        })
        viewModel.saveData.observe(this,{
            setResult(Activity.RESULT_OK)
        })
        viewModel.messageSnackBar.observe(this,{
            Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
        })
        viewModel.messageToast.observe(this,{
            Toast.makeText(binding.root.context,it, Toast.LENGTH_LONG).show()
        })
    }

    /**
     * Code 0 goes to setColor, and any other code goes to setColorBattery with the code attached.
     * For example, changeColorBattery emitting 3 calls changeColor(1, 3), and confirming calls
     * setColorBattery(color, 3, 1).
     */
    private fun changeColor(element: Int, idElement: Int) {
        ColorPickerDialogBuilder.with(this)
            .setTitle(getString(R.string.chooseColor))
            .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
            .density(12)
            .setPositiveButton(android.R.string.ok) { _, selectedColor, _ ->

                if (element == 0) {
                    viewModel.setColor(selectedColor, idElement)
                } else {
                    viewModel.setColorBattery(selectedColor, idElement, element)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .build()
            .show()
    }

    /**
     * A null view is skipped. Any exception thrown while applying the configuration is shown as a
     * short toast with its message instead of crashing the screen.
     */
    private fun setData(speedometer: Speedometer?,configSpeedometer: ConfigSpeedometer) {
        try {
            speedometer?.let { ThemeUtil.speedometerConfig(it, configSpeedometer) }
        }catch (e:Exception){
            toast?.cancel()
            toast = Toast.makeText(this, e.message, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    override fun onBackPressed() {
        // Saving is requested before super, which finishes the activity; a result set by the
        // saveData observer only reaches the caller if it is set before the finish.
        viewModel.saveConfiguration()
        super.onBackPressed()
    }
}
