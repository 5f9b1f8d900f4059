/*
 * Receives a successful ranking login's data together with the entered MAC.
 */
package lorvano.listener

import lorvano.view.model.BasicDataRanking

interface LoginRankingListener {
    fun loginIsOk(response: BasicDataRanking, inputMac: String)
}
