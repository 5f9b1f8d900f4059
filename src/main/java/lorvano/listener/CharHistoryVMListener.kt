/*
 * A single callback that asks for options to be shown for a SprintWithValues.
 */
package lorvano.listener

import lorvano.core.model.SprintWithValues

interface CharHistoryVMListener {
    fun showOptions(sprint: SprintWithValues)
}
