package com.bravalio.meeting.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Input checks for phone numbers, e-mail addresses and ID card numbers, and date-text parsing.
 */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * An 18-character resident ID number: a birth date that exists (a rolled-over date such as
     * month 13 reads back differently) and is not in the future, and the right check character.
     * ParseException comes from reading the birth date.
     */
    public static boolean IDCardValidate(String idCard) throws ParseException {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String birth = idCard.substring(6, 14);
        Date date = format.parse(birth);
        if (!format.format(date).equals(birth) || date.after(Calendar.getInstance().getTime())) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    /**
     * Milliseconds of a "yyyy/M/d HH:mm" text ("-" also accepted between date parts); 0 when it
     * cannot be read.
     */
    public static long getTimestamp(String time) {
        try {
            return new SimpleDateFormat("yyyy/M/d HH:mm", Locale.CHINA).parse(time.replace('-', '/')).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
