package lorvano.view.util

import com.google.gson.JsonParser
import retrofit2.HttpException

class ApiError(error: Throwable) {
    var message: String = "An error occurred"
    var code: Int = 0


    init {
        try {
            if (error is HttpException) {
                // If the error body is not a JSON object, the parse throws IllegalStateException,
                // so the message keeps its default and code stays 0.
                message =
                    JsonParser().parse(error.response()?.errorBody()?.string()).asJsonObject.get(
                        "message"
                    ).asString
                code = error.code()
            } else {
                message = error.message ?: message
            }
        } catch (e: IllegalStateException) {
        }
    }
}
