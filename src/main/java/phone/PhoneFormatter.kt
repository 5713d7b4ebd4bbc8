package phone

import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder
import java.util.Locale

/**
 * Place and carrier of a phone number in Chinese, read as a Chinese number unless it has a
 * country code; a number that can't be read gives empty text.
 */
object PhoneFormatter {
    private fun parse(number: String): Phonenumber.PhoneNumber? = try {
        // CN applies only to numbers written without a leading plus and country code.
        PhoneNumberUtil.getInstance().parse(number, "CN")
    } catch (e: Exception) {
        // Any parse failure becomes null, which the getters turn into empty text.
        null
    }

    fun getRegion(number: String): String = parse(number)?.let {
        // Locale.CHINA gives Chinese names; an unknown place gives empty text.
        PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(it, Locale.CHINA)
    } ?: ""

    fun getCarrier(number: String): String = parse(number)?.let {
        PhoneNumberToCarrierMapper.getInstance().getNameForNumber(it, Locale.CHINA)
    } ?: ""
}
