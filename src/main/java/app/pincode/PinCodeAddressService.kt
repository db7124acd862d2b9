/*
 * Wraps LeanNutriApi calls for pincode serviceability, fetching the latest address and saving an
 * address, and each call goes through safeApiCall so that callers get a Result2 Success or Error.
 * fetchServiceability hands its single result out through a cold Flow. The other calls switch to
 * the IO dispatcher, log the result and return it directly. A successful Flow response passes
 * through markServiceable before it is emitted. saveAddressAfterPayment2 turns an optional
 * AddressRequestBody into nullable multipart parts, and the object keeps no state between calls.
 */
package app.pincode

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.AddressRequestBody
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil.logDebugSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

object PinCodeAddressService {

    /**
     * The API request runs only when the flow is collected, and again on every collection. Each
     * collection emits exactly one item: the marked response on success, or the Result2.Error
     * unchanged.
     */
    suspend fun fetchServiceability(api: LeanNutriApi, productId: Int, pincode: String, repo: UserRepository): Flow<Result2<*>> = flow {
        val serviceCheck = safeApiCall { api.checkVirtualItemServiceability(productId, pincode, repo.languageCode) }

        when (serviceCheck) {
            is Result2.Success -> {
                // markServiceable changes the response object in place and returns that same
                // instance, so serviceCheck.value and updatedData refer to one object.
                val updatedData = markServiceable(serviceCheck.value)
                emit(Result2.Success(updatedData))
            }

            is Result2.Error -> {
                emit(serviceCheck)
            }
        }
    }


    /**
     * productId picks the endpoint. A non-null id uses the product-specific check, and null falls
     * back to the pincode-only check. Both branches give a Result2 that is logged and returned as
     * is.
     */
    suspend fun checkPincodeServiceability(
        repo: UserRepository,
        apiService: LeanNutriApi,
        pinCode: String,
        productId: Int?
    ): Result2<CheckPinCodeServiceabilityResponse> {
        // The language code is read on the IO dispatcher, after the switch, rather than on the
        // caller's dispatcher.
        val data = withContext(Dispatchers.IO) {
            val languageCode = repo.languageCode
            if (productId != null) {
                safeApiCall { apiService.checkProductServiceability(productId, pinCode, languageCode!!) }
            } else {
                safeApiCall { apiService.checkPinCodeServiceability(pinCode, languageCode!!) }
            }
        }

        logDebugSafely("PinCodeAndAddress", "checkPincodeServiceability() called with data: $data")
        return data
    }

    /**
     * The language code is read on the caller's dispatcher before the IO switch. latestAddressType
     * is passed to the API unchanged.
     */
    suspend fun getLatestAddress(apiService: LeanNutriApi, repo: UserRepository, latestAddressType: String): Result2<*> {
        val languageCode = repo.languageCode

        val data = withContext(Dispatchers.IO) { safeApiCall { apiService.getLatestAddress(languageCode!!, latestAddressType) } }

        logDebugSafely("PinCodeAndAddress", "getLatestAddress() called with data:$data")
        return data
    }

    /**
     * Copies whatever serviceable holds into service and overwrites any earlier service value. For
     * example, serviceable = true leaves service = true.
     */
    private fun markServiceable(response: CheckPinCodeServiceabilityResponse): CheckPinCodeServiceabilityResponse {
        response.service = response.serviceable
        return response
    }


    /**
     * When latestAddressData is null, none of the conditions run and all fifteen parts go to
     * saveAddress as null.
     */
    suspend fun saveAddressAfterPayment2(
        latestAddressData: AddressRequestBody?,
        apiService: LeanNutriApi
    ): Result2<*> {
        logDebugSafely(
            "PinCodeAndAddress",
            "saveAddressAfterPayment() called with: latestAddressData = $latestAddressData"
        )

        // All parts are built and the request is sent on the IO dispatcher. The Result2 from
        // safeApiCall is returned as is.
        val data = withContext(Dispatchers.IO) {
            var name: MultipartBody.Part? = null
            var phoneNumber: MultipartBody.Part? = null
            var alternateNumber: MultipartBody.Part? = null
            var pinCode: MultipartBody.Part? = null
            var latitude: MultipartBody.Part? = null
            var longitude: MultipartBody.Part? = null
            var state: MultipartBody.Part? = null
            var district: MultipartBody.Part? = null
            var taluka: MultipartBody.Part? = null
            var talukaName: MultipartBody.Part? = null
            var village: MultipartBody.Part? = null
            var villageName: MultipartBody.Part? = null
            var address: MultipartBody.Part? = null
            var landmark: MultipartBody.Part? = null
            var postOffice: MultipartBody.Part? = null
            // mapData is never filled, so the log line below always prints an empty map.
            val mapData: HashMap<String?, Any?> = java.util.HashMap<String?, Any?>()

            if (latestAddressData != null) {
                // String fields become a part only when they are non-null and non-empty. For
                // example, name = "" yields no "name" part. Form field names are snake_case and
                // may differ from the property names, such as state becoming "state_id".
                if (latestAddressData.name != null
                    && latestAddressData.name!!.isNotEmpty()
                ) name =
                    MultipartBody.Part.createFormData("name", latestAddressData.name.toString())

                if (latestAddressData.phoneNumber != null && latestAddressData.phoneNumber!!.isNotEmpty()) phoneNumber =
                    MultipartBody.Part.createFormData("phone_number",
                        latestAddressData.phoneNumber.toString())

                if (latestAddressData.alternateNumber != null && latestAddressData.alternateNumber!!.isNotEmpty()) alternateNumber =
                    MultipartBody.Part.createFormData("alternate_number",
                        latestAddressData.alternateNumber.toString())

                if (latestAddressData.pinCode != null && latestAddressData.pinCode!!.isNotEmpty()) pinCode =
                    MultipartBody.Part.createFormData("pin_code",
                        latestAddressData.pinCode.toString())

                if (latestAddressData.latitude != null && latestAddressData.latitude!!.isNotEmpty()) latitude =
                    MultipartBody.Part.createFormData("latitude",
                        latestAddressData.latitude.toString())

                if (latestAddressData.longitude != null && latestAddressData.longitude!!.isNotEmpty()) longitude =
                    MultipartBody.Part.createFormData("longitude",
                        latestAddressData.longitude.toString())

                // state and district are only null-checked, so a value of 0 is still sent as "0".
                // taluka and village, by contrast, must be positive.
                if (latestAddressData.state != null) state =
                    MultipartBody.Part.createFormData("state_id",
                        latestAddressData.state.toString())

                if (latestAddressData.district != null) district =
                    MultipartBody.Part.createFormData("district_id",
                        latestAddressData.district.toString())

                // A taluka id of 0 or below is left out. For example, taluka = 12 sends taluka_id
                // = "12", and taluka = 0 sends nothing.
                if (latestAddressData.taluka != null && latestAddressData.taluka!! > 0) taluka =
                    MultipartBody.Part.createFormData("taluka_id",
                        latestAddressData.taluka.toString())

                if (latestAddressData.talukaName != null && latestAddressData.talukaName!!.isNotEmpty()) talukaName =
                    MultipartBody.Part.createFormData("taluka_name",
                        latestAddressData.talukaName.toString())

                // The same positive-id rule applies here as for taluka, and it is checked
                // separately from villageName, so both village_id and village_name can be sent
                // together.
                if (latestAddressData.village != null && latestAddressData.village!! > 0) village =
                    MultipartBody.Part.createFormData("village_id",
                        latestAddressData.village.toString())

                if (latestAddressData.villageName != null && latestAddressData.villageName!!.isNotEmpty()) villageName =
                    MultipartBody.Part.createFormData("village_name",
                        latestAddressData.villageName.toString())

                if (latestAddressData.address != null && latestAddressData.address!!.isNotEmpty()) address =
                    MultipartBody.Part.createFormData("address",
                        latestAddressData.address.toString())

                if (latestAddressData.landmark != null && latestAddressData.landmark!!.isNotEmpty()) landmark =
                    MultipartBody.Part.createFormData("landmark",
                        latestAddressData.landmark.toString())

                // A positive post office id takes precedence over the free-text post office name.
                if (latestAddressData.postOfficeFkId != null && latestAddressData.postOfficeFkId!! > 0) postOffice =
                    MultipartBody.Part.createFormData(
                        "post_office_fk_id",
                        latestAddressData.postOfficeFkId.toString()
                    )
                else if (latestAddressData.postOffice != null
                    && latestAddressData.postOffice!!.isNotEmpty()
                ) postOffice =
                    MultipartBody.Part.createFormData("post_office",
                        latestAddressData.postOffice.toString())
            }

            logDebugSafely("PinCodeAndAddress", "saveAddressAfterPayment() called map:$mapData")
            // Parts that were left null are passed straight through, so the request carries only
            // the fields that passed their checks above.
            safeApiCall {
                apiService.saveAddress(
                    name,
                    phoneNumber,
                    alternateNumber,
                    pinCode,
                    latitude,
                    longitude,
                    state,
                    district,
                    taluka,
                    talukaName,
                    village,
                    villageName,
                    address,
                    landmark,
                    postOffice
                )
            }
        }
        // The Result2 returned here carries a star type, so callers must check Success or Error
        // and cast the value themselves.
        return data
    }
}
