/*
 * Runs the app's Retrofit APIService against RankingServer through a sign-up, logins and km
 * updates, checking the server's codes and ranking totals.
 */
package lorvano.core.service

import lorvano.config.module.NetworkModule
import lorvano.stub.RankingServer
import lorvano.view.model.Measure
import lorvano.view.util.ApiError

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's ranking calls (APIService through NetworkModule's Retrofit) against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class APIServiceTest {
    private val serial = "ABCDEFGHIJKLMN"
    /**
     * Holds the pushes the server sends. The server's thread adds to this list, so both sides lock
     * on it.
     */
    private val pushes = mutableListOf<Map<String, String>>()
    private lateinit var server: RankingServer

    @Before
    fun setUp() {
        server = RankingServer.start { _, data -> synchronized(pushes) { pushes.add(data) } }
        // Points lorvano.api.url at the server before the test builds NetworkModule; tearDown
        // clears it again.
        System.setProperty("lorvano.api.url", server.url())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("lorvano.api.url")
    }

    /**
     * Gives an empty string when the call succeeds. Otherwise it gives ApiError's message for the
     * exception's cause, or for the exception itself if it has no cause.
     */
    private fun refusal(call: () -> Unit): String =
        try {
            call()
            ""
        } catch (e: Exception) {
            ApiError(e.cause ?: e).message
        }

    @Test
    fun signUpLogInAndRankTheKmSentPerDay() {
        val api = NetworkModule(RuntimeEnvironment.getApplication()).provideApiService()
        // The sign-up token comes back by push, for this Firebase token.
        api.verificationUser("fb").blockingAwait()
        // Exactly one push with topic token must have arrived; its token is what newUser needs.
        val signup = synchronized(pushes) { pushes.single { it["topic"] == "token" }["token"]!! }

        // An empty email is refused; the same call with an address then succeeds.
        assertEquals("email.format", refusal {
            api.newUser("ann", serial, 100, "", "secret123", 0, "es", signup, "fb").blockingFirst()
        })
        val token = api.newUser("ann", serial, 100, "ann@mail.example", "secret123", 0, "es", signup, "fb")
            .blockingFirst().user.token
        // A password one character short gives error.username.password.
        assertEquals("error.username.password", refusal {
            api.login("ann", serial, "secret12", 100, "fb").blockingFirst()
        })
        assertEquals(token, api.login("ann", serial, "secret123", 100, "fb").blockingFirst().user.token)

        // Today's ranking counts the km booked today; the scooter's total goes to 112.
        val today = api.updateKm(token, "ann", serial, 112, "", 1, "", listOf(Measure(serialDevice = serial, km = 12)))
            .execute()
        assertEquals(200, today.code())
        assertEquals(12, today.body()!!.listRanking.single().km)
        assertEquals(112, today.body()!!.user.scooterList.single().km)
        // A scooter counting fewer km than the server holds: 203; one not on the account: 208.
        assertEquals(203, api.updateKm(token, "ann", serial, 5, "", 0, "", emptyList()).execute().code())
        assertEquals(208, api.updateKm(token, "ann", "ZYXWVUTSRQPONM", 5, "", 0, "", emptyList()).execute().code())
        // Restored: the server's 112 km go on from the scooter's new count.
        assertTrue(api.restoreKM(token, serial, 5).blockingFirst())
        // After the restore at 5, a count of 7 adds 2 km to 112, giving 114; with 0 in the sixth
        // argument, the ranking shows that total.
        assertEquals(114, api.updateKm(token, "ann", serial, 7, "", 0, "", emptyList()).execute().body()!!
            .listRanking.single().km)
        // With 1 again, the day's ranking stays at the 12 km sent as a measure.
        assertEquals(12, api.getBasicData(token, "ann", 7, serial, "", 1, false, false, "").execute().body()!!
            .listRanking.single().km)
    }
}
