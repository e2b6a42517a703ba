// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the holder's age in whole years on the
// day it is asked, from a date of birth.
package dates;

import com.microblink.blinkid.results.date.Date;

import java.util.Calendar;

public final class AgeCalculator {
    private AgeCalculator() {
    }

    public static int calculateAge(Date dateOfBirth) {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dateOfBirth.getYear();
        int month = today.get(Calendar.MONTH) + 1;
        if (month < dateOfBirth.getMonth()
                || (month == dateOfBirth.getMonth() && today.get(Calendar.DAY_OF_MONTH) < dateOfBirth.getDay())) {
            age--;
        }
        return age;
    }
}
