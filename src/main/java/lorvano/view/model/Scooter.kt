/*
 * Serializable scooter record with model, name, serial, mutable km and mode.
 */
package lorvano.view.model

import java.io.Serializable

data class Scooter(val modelScooter:Int?,var scooterName:String? = "Sin nombre",val serialDevice:String?,var km:Int,val mode:Int) : Serializable
