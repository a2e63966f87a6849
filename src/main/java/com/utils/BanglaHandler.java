/*
 * Converts Unicode Bengali text into a string of ASCII letters and other symbol characters, with
 * one or more output characters for each letter, conjunct or sign, taken from a fixed lookup
 * table. formatToDisplay is the only public entry point. It first splits the two-part vowel signs
 * into their halves. reorderVowelSigns then moves left-side vowel signs in front of their
 * consonant cluster and moves a ref (র followed by hasanta) behind the cluster it sits on. Finally
 * the table is applied as a chain of whole-string replacements in insertion order, so that order,
 * not key length, decides which of two overlapping keys wins. All shared state is the static
 * table, filled once when the class loads and only read afterwards.
 */
package com.utils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Has only static members, so callers use it without creating instances.
 */
public class BanglaHandler {
    /**
     * Maps each source sequence to its replacement. A LinkedHashMap is used because
     * formatToDisplay walks the entries in insertion order, and a longer key must come before any
     * shorter key it contains, or the shorter key would break it up first. For example, ক্র at its
     * own entry yields "µ", but if the ্র entry ran first the same text would come out as "K"
     * followed by the ্র replacement.
     */
    private static final LinkedHashMap<String, String> arrayReplacement = new LinkedHashMap<String, String>();
    static
    {
        // Latin letters already in the input are replaced before any Bengali entry runs, because
        // many later values are themselves Latin letters (ক becomes "K"); if these entries came
        // later they would rewrite that output too. Each lower- and upper-case pair maps to the
        // same single code point, and the numbers rise by one per letter from a to z.
        arrayReplacement.put("a" , new String(Character.toChars( 61952 )));
        arrayReplacement.put("A" , new String(Character.toChars( 61952 )));
        arrayReplacement.put("b" , new String(Character.toChars( 61953 )));
        arrayReplacement.put("B" , new String(Character.toChars( 61953 )));
        arrayReplacement.put("c" , new String(Character.toChars( 61954 )));
        arrayReplacement.put("C" , new String(Character.toChars( 61954 )));
        arrayReplacement.put("d" , new String(Character.toChars( 61955 )));
        arrayReplacement.put("D" , new String(Character.toChars( 61955 )));
        arrayReplacement.put("e" , new String(Character.toChars( 61956 )));
        arrayReplacement.put("E" , new String(Character.toChars( 61956 )));
        arrayReplacement.put("f" , new String(Character.toChars( 61957 )));
        arrayReplacement.put("F" , new String(Character.toChars( 61957 )));
        arrayReplacement.put("g" , new String(Character.toChars( 61958 )));
        arrayReplacement.put("G" , new String(Character.toChars( 61958 )));
        arrayReplacement.put("h" , new String(Character.toChars( 61959 )));
        arrayReplacement.put("H" , new String(Character.toChars( 61959 )));
        arrayReplacement.put("i" , new String(Character.toChars( 61960 )));
        arrayReplacement.put("I" , new String(Character.toChars( 61960 )));
        arrayReplacement.put("j" , new String(Character.toChars( 61961 )));
        arrayReplacement.put("J" , new String(Character.toChars( 61961 )));
        arrayReplacement.put("k" , new String(Character.toChars( 61962 )));
        arrayReplacement.put("K" , new String(Character.toChars( 61962 )));
        arrayReplacement.put("l" , new String(Character.toChars( 61963 )));
        arrayReplacement.put("L" , new String(Character.toChars( 61963 )));
        arrayReplacement.put("m" , new String(Character.toChars( 61964 )));
        arrayReplacement.put("M" , new String(Character.toChars( 61964 )));
        arrayReplacement.put("n" , new String(Character.toChars( 61965 )));
        arrayReplacement.put("N" , new String(Character.toChars( 61965 )));
        arrayReplacement.put("o" , new String(Character.toChars( 61966 )));
        arrayReplacement.put("O" , new String(Character.toChars( 61966 )));
        arrayReplacement.put("p" , new String(Character.toChars( 61967 )));
        arrayReplacement.put("P" , new String(Character.toChars( 61967 )));
        arrayReplacement.put("q" , new String(Character.toChars( 61968 )));
        arrayReplacement.put("Q" , new String(Character.toChars( 61968 )));
        arrayReplacement.put("r" , new String(Character.toChars( 61969 )));
        arrayReplacement.put("R" , new String(Character.toChars( 61969 )));
        arrayReplacement.put("s" , new String(Character.toChars( 61970 )));
        arrayReplacement.put("S" , new String(Character.toChars( 61970 )));
        arrayReplacement.put("t" , new String(Character.toChars( 61971 )));
        arrayReplacement.put("T" , new String(Character.toChars( 61971 )));
        arrayReplacement.put("u" , new String(Character.toChars( 61972 )));
        arrayReplacement.put("U" , new String(Character.toChars( 61972 )));
        arrayReplacement.put("v" , new String(Character.toChars( 61973 )));
        arrayReplacement.put("V" , new String(Character.toChars( 61973 )));
        arrayReplacement.put("w" , new String(Character.toChars( 61974 )));
        arrayReplacement.put("W" , new String(Character.toChars( 61974 )));
        arrayReplacement.put("x" , new String(Character.toChars( 61975 )));
        arrayReplacement.put("X" , new String(Character.toChars( 61975 )));
        arrayReplacement.put("y" , new String(Character.toChars( 61976 )));
        arrayReplacement.put("Y" , new String(Character.toChars( 61976 )));
        arrayReplacement.put("z" , new String(Character.toChars( 61977 )));
        arrayReplacement.put("Z" , new String(Character.toChars( 61977 )));
        // Both dari characters end up as the ASCII vertical bar.
        arrayReplacement.put("\u09F7" , "|");   // dari
        arrayReplacement.put("\u0964" , "|");   // dari
        // Curly single and double quotes get their own replacement characters; straight ASCII
        // quotes have no entry and pass through unchanged.
        arrayReplacement.put("\u2018" , "Ô");
        arrayReplacement.put("\u2019" , "Õ");
        arrayReplacement.put("\u201C" , "Ò");
        arrayReplacement.put("\u201D" , "Ó");
        // Keys of up to five code points start here, each placed above every shorter key that is
        // part of it. This hasanta-র-hasanta-য entry must run before the separate ্র and ্য
        // entries further down, which would otherwise split it.
        arrayReplacement.put("\u09CD\u09B0\u09CD\u09AF" , "ª¨");     //   ¨ =  র্য
        arrayReplacement.put("\u09AE\u09CD\u09AA\u09CD\u09B0" , "¤cÖ");   // ¤c  == ম্প্র
        // The character before the hasanta is a zero-width non-joiner, so reorderVowelSigns does
        // not treat this র as a ref and the sequence reaches the table unchanged; this entry
        // consumes the non-joiner along with the letters.
        arrayReplacement.put("\u09B0\u200C\u09CD\u09AF" , "i¨");
        arrayReplacement.put("\u0995\u09CD\u09B7\u09CD\u09AE" , "²");    // ²   == ক্ষ্ম
        arrayReplacement.put("\u0995\u09CD\u0995" , "°");    //       °  == ক্ক
        arrayReplacement.put("\u0995\u09CD\u099F" , "±");    //       ±  == ক্ট
        arrayReplacement.put("\u0995\u09CD\u09A4" , "³");    //       ³  == ক্ত
        arrayReplacement.put("\u0995\u09CD\u09AC" , "K¡");    //       K¡  == ক্ব  
        arrayReplacement.put("\u09B8\u09CD\u0995\u09CD\u09B0" , "¯Œ");    //       ¯Œ  == স্ক্র
        arrayReplacement.put("\u09B7\u09CD\u0995\u09CD\u09B0" , "®Œ");       //       ®Œ == ষ্ক্র
        // Runs before the general ্র entry; স্ক্র and ষ্ক্র above contain this key and so come
        // first.
        arrayReplacement.put("\u0995\u09CD\u09B0" , "µ");    //       µ  == ক্র
        arrayReplacement.put("\u0995\u09CD\u09B2" , "K¬");    //       K¬  == ক্ল
        arrayReplacement.put("\u0999\u09CD\u0995\u09CD\u09B7" , "•¶");    //       •¶  == ঙ্ক্ষ
        // ক্ষ্ম and ঙ্ক্ষ above both contain this key and so run before it.
        arrayReplacement.put("\u0995\u09CD\u09B7" , "¶");    //       ¶  == ক্ষ
        arrayReplacement.put("\u0995\u09CD\u09B8" , "·");    //       ·  == ক্স
        // Consonant-plus-u-kar pairs like this one must run before both the bare consonant entry
        // and the u-kar entry near the end, each of which would take half of the pair.
        arrayReplacement.put("\u0997\u09C1" , "¸");    //       ¸  == গু     
        arrayReplacement.put("\u0997\u09CD\u09A7" , "»");    //       »     == গ্ধ
        arrayReplacement.put("\u0997\u09CD\u09A8" , "Mœ");    //       Mœ  == গ্ন  
        arrayReplacement.put("\u0997\u09CD\u09AE" , "M¥");    //       M¥  == গ্ম
        // The value ends in a soft hyphen written as an escape; it is copied to the output like
        // any other character.
        arrayReplacement.put("\u0997\u09CD\u09B2" , "M\u00ad");    //       == গ্ল 
        arrayReplacement.put("\u0997\u09CD\u09B0\u09C1" , "Mªy");    //       Mªy  == গ্রু
        arrayReplacement.put("\u0999\u09CD\u0995" , "¼");    //       ¼     == ঙ্ক
        arrayReplacement.put("\u0999\u09CD\u0996" , "•L");    //       •L   == ঙ্খ
        arrayReplacement.put("\u0999\u09CD\u0997" , "½");    //       ½     == ঙ্গ
        arrayReplacement.put("\u0999\u09CD\u0998" , "•N");    //       •N   == ঙ্ঘ
        arrayReplacement.put("\u099A\u09CD\u099B\u09CD\u09AC" , "”Q¡");    //       ”Q¡  == চ্ছ্ব
        arrayReplacement.put("\u099A\u09CD\u099A" , "”P");    //       ”P  == চ্চ
        arrayReplacement.put("\u099A\u09CD\u099B" , "”Q");    //       ”Q  == চ্ছ
        arrayReplacement.put("\u099A\u09CD\u099E" , "”T");      //       ”T  == চ্ঞ
        arrayReplacement.put("\u099C\u09CD\u099C\u09CD\u09AC" , "¾¡");    //       ¾¡  == জ্জ্ব
        arrayReplacement.put("\u099C\u09CD\u099C" , "¾");         //       ¾ == জ্জ
        arrayReplacement.put("\u099C\u09CD\u099D" , "À");      //       À == জ্ঝ  
        arrayReplacement.put("\u099C\u09CD\u099E" , "Á");      //       Á == জ্ঞ
        arrayReplacement.put("\u099C\u09CD\u09AC" , "R¡");    //       R¡  == জ্ব
        arrayReplacement.put("\u099E\u09CD\u099A" , "Â");      //       Â == ঞ্চ
        arrayReplacement.put("\u099E\u09CD\u099B" , "Ã");      //       Ã == ঞ্ছ
        arrayReplacement.put("\u099E\u09CD\u099C" , "Ä");      //       Ä == ঞ্জ
        arrayReplacement.put("\u099E\u09CD\u099D" , "Å");      //       Å == ঞ্ঝ
        arrayReplacement.put("\u099F\u09CD\u099F" , "Æ");      //       Æ == ট্ট
        arrayReplacement.put("\u099F\u09CD\u09AC" , "U¡");      //       U¡ == ট্ব
        arrayReplacement.put("\u099F\u09CD\u09AE" , "U¥");      //       U¥ == ট্ম
        arrayReplacement.put("\u09A1\u09CD\u09A1" , "Ç");      //       Ç == ড্ড
        arrayReplacement.put("\u09A3\u09CD\u099F" , "È");      //       È == ণ্ট
        arrayReplacement.put("\u09A3\u09CD\u09A0" , "É");      //       É == ণ্ঠ
        arrayReplacement.put("\u09A8\u09CD\u09B8" , "Ý");      //       Ý == ন্স
        arrayReplacement.put("\u09A3\u09CD\u09A1" , "Ê");      //       Ê == ণ্ড
        // Must come before the ন্ত entry further down, which is a prefix of this key.
        arrayReplacement.put("\u09A8\u09CD\u09A4\u09C1" , "š‘");      //    š‘ ==    ন্তু
        arrayReplacement.put("\u09A3\u09CD\u09AC" , "Y^");      //       Y^ == ণ্ব
        arrayReplacement.put("\u09A4\u09CD\u09A4\u09CD\u09AC" , "Ë¡");      //       Ë¡ == ত্ত্ব
        arrayReplacement.put("\u09A4\u09CD\u09A4" , "Ë");      //       Ë == ত্ত
        arrayReplacement.put("\u09A4\u09CD\u09A5" , "Ì");      //       Ì == ত্থ
        arrayReplacement.put("\u09A4\u09CD\u09A8" , "Zœ");      //       Zœ == ত্ন
        arrayReplacement.put("\u09A4\u09CD\u09AE" , "Z¥");      //       Z¥ == ত্ম
        // Runs before ত্ব on the next entry, which this key contains at its end.
        arrayReplacement.put("\u09A8\u09CD\u09A4\u09CD\u09AC" , "š—¡");      //       š—¡ == ন্ত্ব
        arrayReplacement.put("\u09A4\u09CD\u09AC" , "Z¡");      //       Z¡ == ত্ব
        arrayReplacement.put("\u09A5\u09CD\u09AC" , "_¡");      //       _¡ == থ্ব
        arrayReplacement.put("\u09A6\u09CD\u0997" , "˜M");      //       ˜M ==    দ্গ
        arrayReplacement.put("\u09A6\u09CD\u0998" , "˜N");      //       ˜N ==    দ্ঘ
        arrayReplacement.put("\u09A6\u09CD\u09A6" , "Ï");      //       Ï == দ্দ
        arrayReplacement.put("\u09A6\u09CD\u09A7" , "×");      //       × == দ্ধ
        arrayReplacement.put("\u09A8\u09CD\u09A6\u09CD\u09AC" , "›Ø");    //    ›Ø ==  ন্দ্ব  
        // The same key is put again on the next entry; in a LinkedHashMap the second put only
        // replaces the value, so "Ø" is what gets applied, at this entry's position.
        arrayReplacement.put("\u09A6\u09CD\u09AC" , "˜¡");      //       ˜¡ == দ্ব
        arrayReplacement.put("\u09A6\u09CD\u09AC" , "Ø");      //       Ø == দ্ব
        arrayReplacement.put("\u09A6\u09CD\u09AD" , "™¢");      //       ™¢ == দ্ভ
        arrayReplacement.put("\u09A6\u09CD\u09AE" , "Ù");      //       Ù == দ্ম
        arrayReplacement.put("\u09A6\u09CD\u09B0\u09C1" , "`ª“");      //       `ª“ == দ্রু
        arrayReplacement.put("\u09A7\u09CD\u09AC" , "aŸ");      //       aŸ == ধ্ব 
        arrayReplacement.put("\u09A7\u09CD\u09AE" , "a¥");      //       a¥ == ধ্ম
        arrayReplacement.put("\u09A8\u09CD\u099F" , "›U");      //       › == ন্ট  
        arrayReplacement.put("\u09A8\u09CD\u09A0" , "Ú");      //       Ú == ন্ঠ   
        arrayReplacement.put("\u09A8\u09CD\u09A1" , "Û");      //       Û == ন্ড
        // Comes before ন্ত on the next entry and ত্র a little below, both contained in this key.
        arrayReplacement.put("\u09A8\u09CD\u09A4\u09CD\u09B0" , "š¿");      //       š¿ == ন্ত্র
        arrayReplacement.put("\u09A8\u09CD\u09A4" , "š—");      //       š— == ন্ত
        // Also runs before ত্র on the next entry and before স্ত further down, both parts of it.
        arrayReplacement.put("\u09B8\u09CD\u09A4\u09CD\u09B0" , "¯¿");      //    ¯¿ ==    স্ত্র
        arrayReplacement.put("\u09A4\u09CD\u09B0" , "Î");    //    Î == ত্র
        arrayReplacement.put("\u09A8\u09CD\u09A5" , "š’");      //       š’ == ন্থ   
        arrayReplacement.put("\u09A8\u09CD\u09A6" , "›`");    //    › ==  ন্দ  
        arrayReplacement.put("\u09A8\u09CD\u09A7" , "Ü");      //      Ü == ন্ধ   
        arrayReplacement.put("\u09A8\u09CD\u09A8" , "bœ");      //       bœ == ন্ন
        arrayReplacement.put("\u09A8\u09CD\u09AC" , "š^");      //       š^ == ন্ব
        arrayReplacement.put("\u09A8\u09CD\u09AE" , "b¥");      //       b¥ == ন্ম
        arrayReplacement.put("\u09AA\u09CD\u099F" , "Þ");      //       Þ == প্ট
        arrayReplacement.put("\u09AA\u09CD\u09A4" , "ß");      //       ß == প্ত
        arrayReplacement.put("\u09AA\u09CD\u09A8" , "cœ");      //       cœ == প্ন
        arrayReplacement.put("\u09AA\u09CD\u09AA" , "à");      //       à == প্প
        arrayReplacement.put("\u09AA\u09CD\u09B2" , "c\u00ad");      //       == প্ল 
        arrayReplacement.put("\u09AA\u09CD\u09B8" , "á");      //       á == প্স 
        arrayReplacement.put("\u09AB\u09CD\u09B2" , "d¬");      //       d¬ == ফ্ল 
        arrayReplacement.put("\u09AC\u09CD\u099C" , "â");      //       â == ব্জ 
        arrayReplacement.put("\u09AC\u09CD\u09A6" , "ã");      //       ã == ব্দ 
        arrayReplacement.put("\u09AC\u09CD\u09A7" , "ä");      //       ä == ব্ধ 
        arrayReplacement.put("\u09AC\u09CD\u09AC" , "eŸ");      //       Ÿ == ব্ব   
        arrayReplacement.put("\u09AC\u09CD\u09B2" , "e¬");      //       e¬ == ব্ল   
        arrayReplacement.put("\u09AE\u09CD\u09AD\u09CD\u09B0" , "¤£");      //       ¤£ == ম্ভ্র 
        arrayReplacement.put("\u09AD\u09CD\u09B0" , "å");      //       å == ভ্র 
        arrayReplacement.put("\u09AE\u09CD\u09A8" , "gœ");      //       gœ == ম্ন 
        arrayReplacement.put("\u09AE\u09CD\u09AA" , "¤ú");      //       ¤ú == ম্প 
        arrayReplacement.put("\u09AE\u09CD\u09AB" , "ç");      //       ç == ম্ফ 
        arrayReplacement.put("\u09AE\u09CD\u09AC" , "¤^");      //       ¤^ == ম্ব 
        arrayReplacement.put("\u09AE\u09CD\u09AD" , "¤¢");      //       ¤¢ == ম্ভ
        arrayReplacement.put("\u09AE\u09CD\u09AE" , "¤§");      //       ¤§ == ম্ম 
        arrayReplacement.put("\u09AE\u09CD\u09B2" , "¤\u00ad");      //       == ম্ল
        // This key is put again lower down with another value; that later value is the one
        // applied, but at this position in the order, ahead of the single-letter entries.
        arrayReplacement.put("\u09CD\u09B0" , "ª");        //       ª  == ্র
        // র with u-kar or uu-kar is caught here as a pair, before the u-kar, uu-kar and র entries
        // get a chance at it.
        arrayReplacement.put("\u09B0\u09C1" , "i“");
        arrayReplacement.put("\u09B0\u09C2" , "iƒ");
        arrayReplacement.put("\u09B2\u09CD\u0995" , "é");      //       é  == ল্ক 
        arrayReplacement.put("\u09B2\u09CD\u0997" , "ê");      //       ê  == ল্গ 
        arrayReplacement.put("\u09B2\u09CD\u099F" , "ë");      //       ë  == ল্ট 
        arrayReplacement.put("\u09B2\u09CD\u09A1" , "ì");      //       ì  == ল্ড 
        arrayReplacement.put("\u09B2\u09CD\u09AA" , "í");      //       í  == ল্প 
        arrayReplacement.put("\u09B2\u09CD\u09AB" , "î");      //       î  == ল্ফ
        arrayReplacement.put("\u09B2\u09CD\u09AC" , "j¦");      //       j¦ == ল্ব
        arrayReplacement.put("\u09B2\u09CD\u09AE" , "j¥");      //       j¥ == ল্ম
        arrayReplacement.put("\u09B2\u09CD\u09B2" , "j\u00ad");      //       == ল্ল
        arrayReplacement.put("\u09B6\u09C1" , "ï");       //       ï == শু  
        arrayReplacement.put("\u09B6\u09CD\u099A" , "ð");       //       ð == শ্চ 
        arrayReplacement.put("\u09B6\u09CD\u09A8" , "kœ");       //       kœ == শ্ন      
        arrayReplacement.put("\u09B6\u09CD\u09AC" , "k¦");       //       k¦ == শ্ব 
        arrayReplacement.put("\u09B6\u09CD\u09AE" , "k¥");       //       k¥ == শ্ম   
        arrayReplacement.put("\u09B6\u09CD\u09B2" , "k\u00ad");       //       == শ্ল    
        arrayReplacement.put("\u09B7\u09CD\u0995" , "®‹");       //       ®‹ == ষ্ক 
        arrayReplacement.put("\u09B7\u09CD\u099F" , "ó");       //       ó == ষ্ট     
        arrayReplacement.put("\u09B7\u09CD\u09A0" , "ô");       //       ô == ষ্ঠ  
        arrayReplacement.put("\u09B7\u09CD\u09A3" , "ò");       //       ò  == ষ্ণ
        arrayReplacement.put("\u09B7\u09CD\u09AA" , "®ú");       //       ®ú == ষ্প 
        arrayReplacement.put("\u09B7\u09CD\u09AB" , "õ");       //       õ == ষ্ফ
        arrayReplacement.put("\u09B7\u09CD\u09AE" , "®§");       //       ®§ == ষ্ম
        arrayReplacement.put("\u09B8\u09CD\u0995" , "¯‹");       //       ¯‹ == স্ক           
        arrayReplacement.put("\u09B8\u09CD\u099F" , "÷");       //       ÷  == স্ট
        arrayReplacement.put("\u09B8\u09CD\u0996" , "ö");       //       ö == স্খ
        arrayReplacement.put("\u09B8\u09CD\u09A4\u09C1" , "¯‘");       //  ¯‘ ==স্তু
        arrayReplacement.put("\u09B8\u09CD\u09A4" , "¯—");       //       ¯— == স্ত           
        arrayReplacement.put("\u09B8\u09CD\u09A5" , "¯’");       //       ¯’ == স্থ           
        arrayReplacement.put("\u09B8\u09CD\u09A8" , "mœ");        //       mœ == স্ন
        arrayReplacement.put("\u09B8\u09CD\u09AA" , "¯ú");       //       ¯ú  == স্প
        arrayReplacement.put("\u09B8\u09CD\u09AB" , "ù");       //       ù   == স্ফ
        arrayReplacement.put("\u09B8\u09CD\u09AC" , "¯^");       //       ¯^  == স্ব
        arrayReplacement.put("\u09B8\u09CD\u09AE" , "¯§");       //       ¯§ == স্ম
        arrayReplacement.put("\u09B8\u09CD\u09B2" , "¯\u00ad");       //       == স্ল
        arrayReplacement.put("\u09B9\u09C1" , "û");       //       û == হু  
        arrayReplacement.put("\u09B9\u09CD\u09A3" , "nè");       //       nè ==    হ্ণ
        arrayReplacement.put("\u09B9\u09CD\u09ac" , "nŸ");       //    nŸ == হ্ব
        arrayReplacement.put("\u09B9\u09CD\u09A8" , "ý");       //       ý   == হ্ন           
        arrayReplacement.put("\u09B9\u09CD\u09AE" , "þ");       //       þ   == হ্ম             
        arrayReplacement.put("\u09B9\u09CD\u09B2" , "n¬");       //       n¬ ==   হ্ল             
        arrayReplacement.put("\u09B9\u09C3" , "ü");       //       ü == হৃ             

        // After reorderVowelSigns a ref follows the cluster it belongs to, so input র্ক arrives
        // here as কর্ and ends as "K©". This entry must also run before the lone hasanta entry
        // below.
        arrayReplacement.put("\u09B0\u09CD" , "©");       //       র্    
        // Same key as the ্র entry above; put only updates the value, so "«" replaces "ª" and
        // keeps the earlier position.
        arrayReplacement.put("\u09CD\u09B0" , "«");       //   ্র   
        arrayReplacement.put("\u09CD\u09AF" , "¨");       //   ্য   
        // Any hasanta still left after every cluster entry has run becomes "&".
        arrayReplacement.put("\u09CD" , "&");   

        // By this point the multi-character keys above have consumed every sequence they match, so
        // independent vowels and consonants are replaced one letter at a time.
        arrayReplacement.put("\u0986" , "Av");   // আ
        arrayReplacement.put("\u0985" , "A");   // অ
        arrayReplacement.put("\u0987" , "B");   // ই 
        arrayReplacement.put("\u0988" , "C");   // ঈ
        arrayReplacement.put("\u0989" , "D");   // উ 
        arrayReplacement.put("\u098A" , "E");   // ঊ
        arrayReplacement.put("\u098B" , "F");   // ঋ 
        arrayReplacement.put("\u098F" , "G");   // এ
        arrayReplacement.put("\u0990" , "H");   // ঐ 
        arrayReplacement.put("\u0993" , "I");    // ও
        arrayReplacement.put("\u0994" , "J");    // ঔ
        arrayReplacement.put("\u0995" , "K");    // ক
        arrayReplacement.put("\u0996" , "L");    // খ
        arrayReplacement.put("\u0997" , "M");    // গ
        arrayReplacement.put("\u0998" , "N");    // ঘ
        arrayReplacement.put("\u0999" , "O");    // ঙ
        arrayReplacement.put("\u099A" , "P");    // চ
        arrayReplacement.put("\u099B" , "Q");    // ছ
        arrayReplacement.put("\u099C" , "R");    // জ
        arrayReplacement.put("\u099D" , "S");    // ঝ
        arrayReplacement.put("\u099E" , "T");  // ঞ
        arrayReplacement.put("\u099F" , "U");  // ট

        arrayReplacement.put("\u09A0" , "V");     // ঠ
        arrayReplacement.put("\u09A1" , "W");     // ড
        arrayReplacement.put("\u09A2" , "X");     // ঢ
        arrayReplacement.put("\u09A3" , "Y");     // ণ
        arrayReplacement.put("\u09A4" , "Z");     // ত
        arrayReplacement.put("\u09A5" , "_");    // থ
        arrayReplacement.put("\u09A6" , "`"); // দ 
        arrayReplacement.put("\u09A7" , "a"); // ধ 

        arrayReplacement.put("\u09A8" , "b"); // ন
        arrayReplacement.put("\u09AA" , "c"); // প
        arrayReplacement.put("\u09AB" , "d"); // ফ
        arrayReplacement.put("\u09AC" , "e");       // ব
        arrayReplacement.put("\u09AD" , "f"); // ভ
        arrayReplacement.put("\u09AE" , "g");  // ম
        arrayReplacement.put("\u09AF" , "h");   // য
        arrayReplacement.put("\u09B0" , "i");       // র   
        arrayReplacement.put("\u09B2" , "j");  // ল

        arrayReplacement.put("\u09B6" , "k");  // শ
        arrayReplacement.put("\u09B7" , "l"); // ষ
        arrayReplacement.put("\u09B8" , "m");  // স
        arrayReplacement.put("\u09B9" , "n");  // হ
        arrayReplacement.put("\u09DC" , "o");  // ড়
        arrayReplacement.put("\u09DD" , "p"); // ঢ়
        arrayReplacement.put("\u09DF" , "q"); // য়
        arrayReplacement.put("\u09CE" , "r"); // ৎ 

        // Bangla digits are replaced by ASCII digits
        arrayReplacement.put("\u09E6" , "0");  // ০
        arrayReplacement.put("\u09E7" , "1");  // ১
        arrayReplacement.put("\u09E8" , "2");  // ২
        arrayReplacement.put("\u09E9" , "3");  // ৩
        arrayReplacement.put("\u09EA" , "4");  // ৪
        arrayReplacement.put("\u09EB" , "5");  // ৫
        arrayReplacement.put("\u09EC" , "6");  // ৬
        arrayReplacement.put("\u09ED" , "7");  // ৭
        arrayReplacement.put("\u09EE" , "8");  // ৮
        arrayReplacement.put("\u09EF" , "9");  // ৯

        // Each symbol of Bangla Kar

        arrayReplacement.put("\u09BE" , "v");       //       a kar
        // i-kar has already been moved in front of its cluster, so its "w" lands before the
        // consonant letters; কি becomes ি then ক, and then "wK".
        arrayReplacement.put("\u09BF" , "w");       //       i kar
        arrayReplacement.put("\u09C0" , "x");       //       ii kar
        arrayReplacement.put("\u09C1" , "y");      //       u kar  

        arrayReplacement.put("\u09C2" , "~");   //     u2Kar
        arrayReplacement.put("\u09C3" , "…");   //    ru-Kar
        // This e-kar entry also covers the first half of o-kar and au-kar, which formatToDisplay
        // split before reordering; their second halves go through the aa-kar entry and the au
        // length mark entry.
        arrayReplacement.put("\u09C7" , "‡");     //   e-kar joda
        arrayReplacement.put("\u09C8" , "‰");     //   oi
        arrayReplacement.put("\u09D7" , "Š");   //  au length mark
        // These three signs map to single letters; reorderVowelSigns counts them as consonants.
        arrayReplacement.put("\u0982" , "s");      //   ungabindu
        arrayReplacement.put("\u0983" , "t");      //   bishorgo
        arrayReplacement.put("\u0981" , "u");      //   chondrobindu
    }
    
    /**
     * True only for hasanta (U+09CD), the mark that joins a consonant to the next one in a
     * cluster.
     */
    private static boolean isHasanta(char c)
    {
        // Hasant
        if (c == '\u09CD') 
            return true;
        return false;
    }
    
    /**
     * Tests membership in a fixed set of Bengali letters. Besides the consonants, the set also
     * accepts ং, ঃ, ঁ and ৎ, so reorderVowelSigns treats these like consonants when it scans
     * clusters.
     */
    private static boolean isConsonant(char c)
    {
        if (c == '\u0995' || c == '\u0996' || c == '\u0997' || c == '\u0998' ||
                c == '\u0999' || c == '\u099A' || c == '\u099B' || c == '\u099C' ||
                c == '\u099D' || c == '\u099E' || c == '\u099F' || c == '\u09A0' ||
                c == '\u09A1' || c == '\u09A2' || c == '\u09A3' || c == '\u09A4' ||
                c == '\u09A5' || c == '\u09A6' || c == '\u09A7' || c == '\u09A8' ||
                c == '\u09AA' || c == '\u09AB' || c == '\u09AC' || c == '\u09AD' ||
                c == '\u09AE' || c == '\u09B6' || c == '\u09B7' || c == '\u09B8' ||
                c == '\u09B9' || c == '\u09AF' || c == '\u09B0' || c == '\u09B2' ||
                c == '\u09DF' || c == '\u0982' || c == '\u0983' || c == '\u0981' ||
                c == '\u09CE')
            return true;
        return false;
    }
    
    /**
     * True for the three vowel signs ি, ে and ৈ, the ones reorderVowelSigns moves to the front of
     * their cluster.
     */
    private static boolean isPrefixVowelSign(char c)
    {
        // if char is one of the prefix vowel sign
        if (c == '\u09BF' || c == '\u09C8' || c == '\u09C7')
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Rewrites a Bengali string in one left-to-right pass, rebuilding it from substrings each time
     * it moves something. At a prefix vowel sign it walks back over consonant-hasanta pairs and
     * puts the sign before the whole cluster. At a ref it moves র and hasanta behind the following
     * cluster, and carries any prefix sign on that cluster to the front. The index just past each
     * moved region is remembered so that later walk-backs stop there.
     */
    static String reorderVowelSigns(String unprocessed)
    {
        String processed = unprocessed;
        // Reorder vowel signs
        int indexOfDecomposition = 0;
        // indexOfDecomposition marks where the text already settled by a move ends; it starts at 0
        // and only grows.
        for( int i = 0 ; i < processed.length() ; i++ )
        {
            // j is the distance from i to the character being examined; 1 is the direct neighbour,
            // and each consonant-hasanta pair adds 2. In the walk-back, the hasanta test at i-j-1
            // only runs after i-j > indexOfDecomposition has held, so that index is never
            // negative.
            int j = 1;

            // prefix vowel sign: ি or ে or ৈ
            if (i < processed.length() && isPrefixVowelSign(processed.charAt(i)))
            {    
                // walk back over the consonant + hasanta pairs of the preceding cluster
                while (i-j >= 0 && isConsonant(processed.charAt(i - j))
                        && i-j > indexOfDecomposition && isHasanta(processed.charAt(i - j - 1)))
                {
                    //skip the offset
                    j += 2;
                }
                // move the vowel sign in front of the cluster
                String part1 = processed.substring(0, i - j);
                // For ক্তি (ক, hasanta, ত, ি) with i = 3, j goes from 1 to 3 and stops because i-j
                // = 0 is not above indexOfDecomposition = 0. The pieces are "", ি, ক্ত and "",
                // which gives িক্ত.
                part1 += processed.charAt(i);
                part1 += processed.substring(i - j, i);
                part1 += processed.substring(i + 1, processed.length());
                processed = part1;
                // Everything up to the sign's old position is now settled, and a later prefix sign
                // stops its walk-back at this index.
                indexOfDecomposition = i + 1;
            }
            // 2nd round of decomposition, for ref (র + hasanta)
            else if (i < processed.length() - 1 && isHasanta(processed.charAt(i)) && 
                     processed.charAt(i-1) == '\u09B0' && !(i-2 >= 0 && isHasanta(processed.charAt(i-2))))
            {
                // set when the last consonant of the following cluster carries a prefix vowel sign
                boolean prefixVowelSignOnLastConsonant = false;

                // Entered for a hasanta that follows র, is not the last character, and whose র is
                // not itself preceded by a hasanta; that is, a র that starts a cluster rather than
                // ending one. The scan sets j so that i+j is the cluster's last consonant, and
                // notes whether a prefix sign follows it. An out-of-range index during the scan is
                // ignored, and the splice then uses j and the flag as they stood.
                try
                {
                    // skip the consonant + hasanta pairs following the ref
                    for( j = 1; (i+j < processed.length() && isConsonant(processed.charAt(i + j)) && i+j+1 < processed.length() 
                           && isHasanta(processed.charAt(i + j + 1)) ); j += 2 )
                    {
                    }                
                    if( i+j < processed.length() && isConsonant(processed.charAt(i + j)) && i+j+1 < processed.length() 
                           && isPrefixVowelSign(processed.charAt(i + j + 1)) )
                    {
                        // The splice will then move one more character, the sign, along with the
                        // cluster.
                        prefixVowelSignOnLastConsonant = true;
                    }
                }
                catch (StringIndexOutOfBoundsException e)
                {
                }

                // For র্কি (র, hasanta, ক, ি) with i = 1, the scan leaves j = 1 and sets the flag.
                // The pieces are "", ি, ক, র, hasanta and "", which gives িকর্; without the ি the
                // same input gives কর্.
                String part1 = processed.substring(0, i - 1);                
                // Takes the prefix sign when the flag is set and nothing otherwise. Because the
                // sign is already placed in front of the cluster here, the prefix-sign branch
                // never sees it.
                part1 += processed.substring(i + j + 1, i + j + (prefixVowelSignOnLastConsonant ? 1 : 0) + 1);

                // the following consonant cluster
                part1 += processed.substring(i + 1, i + j + 1);

                // then the ref itself
                part1 += processed.charAt(i - 1);
                part1 += processed.charAt(i);
                // The rest of the string after the cluster and any moved sign is kept unchanged.
                part1 += processed.substring(i + j + (prefixVowelSignOnLastConsonant ? 1 : 0) + 1, processed.length());
                processed = part1;

                // skip the moved part
                i = i + j + (prefixVowelSignOnLastConsonant ? 1 : 0);
                // i is now the index of the moved hasanta, so the loop's next pass starts just
                // after the ref and never meets it again; the marker is set to that same position.
                indexOfDecomposition = i + 1;
            }
        }
    
        // Characters are only moved, never added or dropped, so the result has the same length as
        // the input.
        return processed;
    }
    
    
    /**
     * Public entry point that turns Unicode Bengali into the table's output form. The steps must
     * stay in this order: the two-part signs are split first so their e-kar half can be moved;
     * reordering runs while the text is still Bengali code points, because its tests know only
     * those; mapping comes last. Example: কো becomes ক, ে, া, then ে, ক, া, then "‡Kv". A null
     * input throws inside the try and is returned as null.
     */
    public static String formatToDisplay(String inputStr)
    {
        // Holds the latest stage, so if any step throws, the value returned at the end is the text
        // as it stood after the last step that finished.
        String revisedOne = inputStr;
        try{

            // ো (U+09CB) is split into e-kar plus aa-kar, and ৌ into e-kar plus the au length
            // mark; only the e-kar half is a prefix sign that reorderVowelSigns moves.
            revisedOne = revisedOne.replace("\u09CB", "\u09C7\u09BE"); // o
            revisedOne = revisedOne.replace("\u09CC", "\u09C7\u09D7"); // ou
           
            revisedOne = reorderVowelSigns(revisedOne);
           
            Set<Map.Entry<String, String>> entrySet = arrayReplacement.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                    // Each entry rewrites every occurrence in the whole string before the next
                    // entry runs, so later entries see the output of earlier ones. No value
                    // contains a Bengali character, so Bengali keys only ever match text that was
                    // Bengali in the input.
                    revisedOne = revisedOne.replace(entry.getKey(), entry.getValue());
            }


            return revisedOne;
            
        }catch (Exception ex)
        {
            // The stack trace goes to standard error, and the method goes on to return the partial
            // result.
            ex.printStackTrace();
        }
        return revisedOne;
    }
}
