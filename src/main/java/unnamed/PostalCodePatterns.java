/*
 * Builds a table from two-letter country codes to postal-code regular expressions and compiles the
 * one requested. The codes and patterns are written as two comma-space separated strings and
 * paired by position, so entry i of each array belongs together. getPostalPattern rebuilds the
 * whole table on every call before looking up a code, so nothing is cached between calls.
 * Validation holds fixed password and letters-only patterns.
 */
package unnamed;

import java.util.HashMap;
import java.util.regex.Pattern;

public class PostalCodePatterns {

    /**
     * Filled only by loadPatterns, and replaced with a new map on each call rather than cleared.
     */
    private static HashMap<String, String> countryPostalPatterns;

    private static void loadPatterns() {
        countryPostalPatterns = new HashMap<>();
        // Order matters. Each code is paired with the pattern at the same index in the string
        // below, so a code added here needs its pattern inserted at the same position there.
        final String[] countryCodesArray = "GB, JE, GG, IM, US, CA, DE, JP, FR, AU, IT, CH, AT, ES, NL, BE, DK, SE, NO, BR, PT, FI, AX, KR, CN, TW, SG, DZ, AD, AR, AM, AZ, BH, BD, BB, BY, BM, BA, IO, BN, BG, KH, CV, CL, CR, HR, CY, CZ, DO, EC, EG, EE, FO, GE, GR, GL, GT, HT, HN, HU, IS, IN, ID, IL, JO, KZ, KE, KW, LA, LV, LB, LI, LT, LU, MK, MY, MV, MT, MU, MX, MD, MC, MA, NP, NZ, NI, NG, OM, PK, PY, PH, PL, PR, RO, RU, SM, SA, SN, SK, SI, ZA, LK, TJ, TH, TN, TR, TM, UA, UY, UZ, VA, VE, ZM, AS, CC, CK, RS, ME, CS, YU, CX, ET, FK, NF, FM, GF, GN, GP, GS, GU, GW, HM, IQ, KG, LR, LS, MG, MH, MN, MP, MQ, NC, NE, VI, PF, PG, PM, PN, PW, RE, SH, SJ, SO, SZ, TC, WF, XK, YT"
                .split(", ");
        // Entries are split on comma followed by a space, so a pattern may contain a comma only
        // without a following space, as in the CR quantifier {4,5}. Extra spaces, such as those
        // before the AU, CH and AT patterns or after the last entry, are removed by trim when
        // stored. Only the GB entry carries its own ^ and $ anchors.
        final String[] patterns = ("^[a-zA-Z]{1,2}[0-9][0-9A-Za-z]{0,1} {0,1}[0-9][A-Za-z]{2}$," + // GB
                " " + "JE\\d[\\dA-Z]?[ ]?\\d[ABD-HJLN-UW-Z]{2}," + // JE
                " " + "GY\\d[\\dA-Z]?[ ]?\\d[ABD-HJLN-UW-Z]{2}," + // GG
                " " + "IM\\d[\\dA-Z]?[ ]?\\d[ABD-HJLN-UW-Z]{2}," + // IM
                " " + "\\d{5}([-]\\d{4})?," + // US
                " " + "[ABCEGHJKLMNPRSTVXY]\\d[ABCEGHJ-NPRSTV-Z][ ]?\\d[ABCEGHJ-NPRSTV-Z]\\d," + // CA
                " " + "\\d{5}," + // DE
                " " + "\\d{3}-\\d{4}," + // JP
                " " + "\\d{2}[ ]?\\d{3}," + //FR
                " " + " \\d{4}," + // AU
                " " + "\\d{5}," + // IT
                " " + " \\d{4}," + // CH
                " " + " \\d{4}," + // AT
                " " + "\\d{5}," + // ES
                " " + "\\d{4}[ ]?[A-Z]{2}," + //NL
                " " + "\\d{4}," + //BE
                " " + "\\d{4}," + //DK
                " " + "\\d{3}[ ]?\\d{2}," + //SE
                " " + "\\d{4}," + // NO
                " " + "\\d{5}[-]?\\d{3}," + //BR
                " " + "\\d{4}([-]\\d{3})?," + // PT
                " " + "\\d{5}," + // FI
                " " + "22\\d{3}," + // AX
                " " + "\\d{3}[-]\\d{3}," + // KR
                " " + "\\d{6}," + // CN
                " " + "\\d{3}(\\d{2})?," + //TW
                " " + "\\d{6}," + // SG
                " " + "\\d{5}," + // DZ
                " " + "AD\\d{3}," + // AD
                " " + "([A-HJ-NP-Z])?\\d{4}([A-Z]{3})?," + // AR
                " " + "(37)?\\d{4}," + // AM
                " " + "\\d{4}," + // AZ
                " " + "((1[0-2]|[2-9])\\d{2})?," + // BH
                " " + "\\d{4}," + // BD
                " " + "(BB\\d{5})?," + // BB
                " " + "\\d{6}," + // BY
                " " + "[A-Z]{2}[ ]?[A-Z0-9]{2}," + // BM
                " " + "\\d{5}," + // BA
                " " + "BBND 1ZZ," + // IO
                " " + "[A-Z]{2}[ ]?\\d{4}," + // BN
                " " + "\\d{4}," + // BG
                " " + "\\d{5}," + // KH
                " " + "\\d{4}," + // CV
                " " + "\\d{7}," + // CL
                " " + "\\d{4,5}|\\d{3}-\\d{4}," + // CR
                " " + "\\d{5}," + //HR
                " " + "\\d{4}," + // CY
                " " + "\\d{3}[ ]?\\d{2}," + // CZ
                " " + "\\d{5}," + // DO
                " " + "([A-Z]\\d{4}[A-Z]|(?:[A-Z]{2})?\\d{6})?," + // EC
                " " + "\\d{5}," + // EG
                " " + "\\d{5}," + // EE
                " " + "\\d{3}," + // FO
                " " + "\\d{4}," + // GE
                " " + "\\d{3}[ ]?\\d{2}," + // GR
                " " + "39\\d{2}," + // GL
                " " + "\\d{5}," + // GT
                " " + "\\d{4}," + // HT
                " " + "(?:\\d{5})?," + // HN
                " " + "\\d{4}," + // HU
                " " + "\\d{3}," + // IS
                " " + "\\d{6}," + // IN
                " " + "\\d{5}," + // ID
                " " + "\\d{5}," + // IL
                " " + "\\d{5}," + // JO
                " " + "\\d{6}," + // KZ
                " " + "\\d{5}," + // KE
                " " + "\\d{5}," + // KW
                " " + "\\d{5}," + // LA
                " " + "\\d{4}," + //LV
                " " + "(\\d{4}([ ]?\\d{4})?)?," + // LB
                " " + "(948[5-9])|(949[0-7])," + // LI
                " " + "\\d{5}," + // LT
                " " + "\\d{4}," + // LU
                " " + "\\d{4}," + // MK
                " " + "\\d{5}," + // MY
                " " + "\\d{5}," + // MV
                " " + "[A-Z]{3}[ ]?\\d{2,4}," + // MT
                " " + "(\\d{3}[A-Z]{2}\\d{3})?," + // MU
                " " + "\\d{5}," + // MX
                " " + "\\d{4}," + // MD
                " " + "980\\d{2}," + //MC
                " " + "\\d{5}," + // MA
                " " + "\\d{5}," + // NP
                " " + "\\d{4}," + // NZ
                " " + "((\\d{4}-)?\\d{3}-\\d{3}(-\\d{1})?)?," + // NI
                " " + "(\\d{6})?," + // NG
                " " + "(PC )?\\d{3}," + // OM
                " " + "\\d{5}," + // PK
                " " + "\\d{4}," + // PY
                " " + "\\d{4}," + // PH
                " " + "\\d{2}-\\d{3}," + // PL
                " " + "00[679]\\d{2}([ -]\\d{4})?," + // PR
                " " + "\\d{6}," + // RO
                " " + "\\d{6}," + // RU
                " " + "4789\\d," + // SM
                " " + "\\d{5}," + // SA
                " " + "\\d{5}," + // SN
                " " + "\\d{3}[ ]?\\d{2}," + // SK
                " " + "\\d{4}," + // SI
                " " + "\\d{4}," + // ZA
                " " + "\\d{5}," + // LK
                " " + "\\d{6}," + // TJ
                " " + "\\d{5}," + // TH
                " " + "\\d{4}," + // TN
                " " + "\\d{5}," + //TR
                " " + "\\d{6}," + // TM
                " " + "\\d{5}," + // UA
                " " + "\\d{5}," + // UY
                " " + "\\d{6}," + // UZ
                " " + "00120," + // VA
                " " + "\\d{4}," + // VE
                " " + "\\d{5}," + // ZM
                " " + "96799," + // AS
                " " + "6799," + // CC
                " " + "\\d{4}," +  // CK
                " " + "\\d{6}," + // RS
                " " + "8\\d{4}," + //ME
                " " + "\\d{5}," + // CS
                " " + "\\d{5}," + // YU
                " " + "6798," + // CX
                " " + "\\d{4}," + // ET
                " " + "FIQQ 1ZZ," + // FK
                " " + "2899," + // NF
                " " + "(9694[1-4])([ -]\\d{4})?," + // FM
                " " + "9[78]3\\d{2}," + // GF
                " " + "\\d{3}," + // GN
                " " + "9[78][01]\\d{2}," + // GP
                " " + "SIQQ 1ZZ," + // GS
                " " + "969[123]\\d([ -]\\d{4})?," + // GU
                " " + "\\d{4}," + // GW
                " " + "\\d{4}," + // HM
                " " + "\\d{5}," + // IQ
                " " + "\\d{6}," + // KG
                " " + "\\d{4}," + // LR
                " " + "\\d{3}," + // LS
                " " + "\\d{3}," + // MG
                " " + "969[67]\\d([ -]\\d{4})?," + // MH
                " " + "\\d{6}," + // MN
                " " + "9695[012]([ -]\\d{4})?," + // MP
                " " + "9[78]2\\d{2}," + // MQ
                " " + "988\\d{2}," + // NC
                " " + "\\d{4}," + // NE
                " " + "008(([0-4]\\d)|(5[01]))([ -]\\d{4})?," + // VI
                " " + "987\\d{2}," + // PF
                " " + "\\d{3}," + // PG
                " " + "9[78]5\\d{2}," + // PM
                " " + "PCRN 1ZZ," + // PN
                " " + "96940," + // PW
                " " + "9[78]4\\d{2}," + // RE
                " " + "(ASCN|STHL) 1ZZ," + // SH
                " " + "\\d{4}," + // SJ
                " " + "\\d{5}," + // SO
                " " + "[HLMS]\\d{3}," + // SZ
                " " + "TKCA 1ZZ," + // TC
                " " + "986\\d{2}," + // WF
                " " + "\\d{5}," + // XK
                " " + "976\\d{2} ")
                        .split(", ");
        // The loop counts over patterns.length and indexes countryCodesArray with the same i,
        // which relies on both arrays having the same length and order.
        for (int i = 0; i < patterns.length; i++) {
            countryPostalPatterns.put(countryCodesArray[i].trim(),patterns[i].trim());
        }
    }

    /**
     * Looks up the code exactly as given, so the case must match, for example "US" and not "us".
     * An unknown code gives null from the map, and Pattern.compile(null) throws
     * NullPointerException.
     */
    public static Pattern getPostalPattern(String countryCode) {
        loadPatterns();
        return Pattern.compile(countryPostalPatterns.get(countryCode));
    }


    public static class Validation {
        /**
         * passwordPattern has no anchors. Used with matches(), it means 5 to 50 non-whitespace
         * characters. Used with find(), any 5-character run would pass. lettersOnlyPattern is
         * anchored and allows 1 to 50 ASCII letters only.
         */
        public static final Pattern passwordPattern = Pattern.compile("\\S{5,50}");
        public static final Pattern lettersOnlyPattern = Pattern.compile("^[a-zA-Z]{1,50}$");

    }

}
