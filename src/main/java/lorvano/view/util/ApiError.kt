package lorvano.view.util

import com.google.gson.JsonParser
import retrofit2.HttpException

class ApiError(error: Throwable) {
    var message: String = "An error occurred"
    var code: Int = 0


    init {
        try {
            if (error is HttpException) {
                code = error.code()
                // If the error body is not a JSON object with a message, reading it throws, so the
                // message keeps its default.
                message =
                    JsonParser().parse(error.response()?.errorBody()?.string()).asJsonObject.get(
                        "message"
                    ).asString
            } else {
                message = error.message ?: message
            }
        } catch (e: RuntimeException) {
        }
    }
}
