/*
 * Rebuilds a UserAddressRequest from a Parcel as a Parcelable.Creator. createFromParcel walks the
 * fields up to the end position returned by SafeParcelReader.O, keeps only field 2 (read as a
 * typed list of CountrySpecification) and passes that list to the constructor. newArray supplies
 * typed arrays.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;

import java.util.ArrayList;

public final class AddressRequestCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.O(parcel);
      ArrayList countrySpecifications = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.E(parcel);
         // If field 2 appears more than once, the last list read wins. If it never appears, the
         // request is built with a null list.
         if (SafeParcelReader.getFieldId(header) != 2) {
            SafeParcelReader.N(parcel, header);
         } else {
            countrySpecifications = SafeParcelReader.createTypedList(parcel, header, CountrySpecification.CREATOR);
         }
      }

      SafeParcelReader.v(parcel, end);
      return new UserAddressRequest(countrySpecifications);
   }

   @Override
   public final Object[] newArray(int size) {
      return new UserAddressRequest[size];
   }
}
