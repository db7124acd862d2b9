package truecaller

import api.LeanNutriApi
import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.onboard.otp.TrueCallerVerificationRequest
import com.misano.leannutri.v3_1.infra.api.models.onboard.otp.VerifyOtpResponse
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Sends the Truecaller authorization code and its PKCE verifier to the backend, which answers like
 * the OTP login (token and user). Emits one Success or one Error.
 */
object TrueCallerVerificationService {
    fun verify(
        api: LeanNutriApi,
        userRepository: UserRepository,
        request: TrueCallerVerificationRequest
    ): Flow<Result2<VerifyOtpResponse>> = flow {
        val result: Result2<VerifyOtpResponse> = try {
            Result2.Success(api.loginWithTrueCaller(request, userRepository.languageCode))
        } catch (e: Exception) {
            Result2.Error(e, e.message)
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
}
