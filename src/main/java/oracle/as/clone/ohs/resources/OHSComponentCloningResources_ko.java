/*
 * Supplies Korean message texts for the OHS cloning code through Java's ResourceBundle mechanism,
 * as a ListResourceBundle whose getContents hands over one static table of key and text pairs.
 * When ResourceBundle.getBundle is asked for this package's OHSComponentCloningResources base name
 * under a Korean locale, the _ko suffix lets it resolve to this class, and getString then looks
 * keys up here. Keys follow a CLONE-number-kind pattern: error numbers come as ERR, CAUSE and
 * ACTION entries sharing one number, while INFO and TRC keys stand alone. The table is the only
 * data, and nothing here changes it after class loading.
 */
package oracle.as.clone.ohs.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work. On the first key request it calls getContents once,
 * copies every pair into an internal map, and answers later getString and getObject calls from
 * that map. If a key is not there, it falls back to a parent bundle and otherwise throws
 * MissingResourceException. So this class only supplies the array. A key absent from it, such as a
 * number skipped in the sequence like CLONE-26006-ERR, fails unless some parent bundle holds it.
 */
public class OHSComponentCloningResources_ko
      extends ListResourceBundle
{
      
      /**
       * Overridden because ListResourceBundle declares getContents abstract. The superclass reads
       * the result only while building its map, so the array is consulted once per bundle
       * instance.
       */
      public Object[][] getContents() {
            // Returns the shared static array itself, not a copy. Every call, and every instance
            // of this bundle, therefore sees the same rows. Because the map is built on first use,
            // a change made to the array after an instance has been queried would not show up in
            // that instance.
            return contents;
      }
      
      /**
       * Each row is a two-element pair: a String key followed by its message String.
       * ListResourceBundle needs both to be non-null; a row with a null key or value makes its map
       * building throw NullPointerException. If a key appeared in two rows, only the later row's
       * value would survive, since rows are put into the map in order. The three texts for one
       * error share its number and differ only in the ERR, CAUSE or ACTION suffix, so adding or
       * renumbering an error means keeping all three keys aligned.
       */
      public static final Object[][] contents =
      {
                  {"CLONE-26001-ERR" ," OHS T2P \uc18d\uc131 \uD30C\uC77C\uC774 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26001-CAUSE" ," \uC18D\uC131 \uD30C\uC77C\uC774 \uC874\uC7AC\uD558\uC9C0 \uC54A\uAC70\uB098 \uC785\uB825\uC774 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26001-ACTION" ," \uC18D\uC131 \uD30C\uC77C {0}\uC5D0 \uC801\uD569\uD55C \uD56D\uBAA9\uC774 \uC788\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."}
                  ,
                  {"CLONE-26002-ERR" ," OHS \uBCF5\uC81C\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26002-CAUSE" ," OHS \uC0DD\uC131\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26002-ACTION" ," \uC790\uC138\uD55C \uB0B4\uC6A9\uC740 \uBCF5\uC81C \uB85C\uADF8 \uD30C\uC77C\uC744 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."}
                  ,
                  {"CLONE-26003-ERR" ," \uC218\uC2E0 \uD638\uC2A4\uD2B8 \uBC0F \uD3EC\uD2B8\uB97C \uAC80\uC99D\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26003-CAUSE" ," \uC6D0\uC778:\n{0}"}
                  ,
                  {"CLONE-26003-ACTION" ," \uC81C\uACF5\uB41C \uC218\uC2E0 \uD638\uC2A4\uD2B8 \uBC0F \uD3EC\uD2B8 \uAC12\uC774 \uC62C\uBC14\uB974\uACE0 \uD574\uB2F9 \uD638\uC2A4\uD2B8\uC5D0\uC11C \uD3EC\uD2B8\uAC00 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."}
                  ,
                  {"CLONE-26004-ERR" ," plsql \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBE44\uBC00\uBC88\uD638\uB97C \uB09C\uB3C5 \uCC98\uB9AC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26004-CAUSE" ," \uB0B4\uBD80 \uC791\uC5C5\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26004-ACTION" ," \uC790\uC138\uD55C \uB0B4\uC6A9\uC740 \uBCF5\uC81C \uB85C\uADF8 \uD30C\uC77C\uC744 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."}
                  ,
                  {"CLONE-26005-ERR" ," oradav \uBE44\uBC00\uBC88\uD638\uB97C \uC5C5\uB370\uC774\uD2B8 \uBC0F \uB09C\uB3C5\uD654\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26005-CAUSE" ," \uB0B4\uBD80 \uC791\uC5C5\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26005-ACTION" ," \uBCF5\uC81C \uB85C\uADF8 \uD30C\uC77C\uC5D0\uC11C \uC790\uC138\uD55C \uB0B4\uC6A9\uC744 \uD655\uC778\uD558\uACE0 oradav \uBE44\uBC00\uBC88\uD638\uB97C \uC5C5\uB370\uC774\uD2B8 \uBC0F \uB09C\uB3C5\uD654\uD558\uC2ED\uC2DC\uC624."}
                  ,
                  {"CLONE-26007-ERR" ," webgate \uAD6C\uC131\uC744 \uC5C5\uB370\uC774\uD2B8\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26007-CAUSE" ," Webgate \uAD6C\uC131 \uD30C\uC77C\uC5D0\uC11C Webgate \uAD6C\uC131 \uC138\uBD80 \uC815\uBCF4\uC758 \uC5C5\uB370\uC774\uD2B8\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26007-ACTION" ," \uC790\uC138\uD55C \uB0B4\uC6A9\uC740 \uBCF5\uC81C \uB85C\uADF8 \uD30C\uC77C\uC744 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."}
                  ,
                  {"CLONE-26008-ERR" ," \uAE30\uBCF8 OAM \uC11C\uBC84 \uC5C5\uB370\uC774\uD2B8\uAC00 \uBC1C\uC0DD\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26008-CAUSE" ," httpd.conf \uD30C\uC77C \uACBD\uB85C\uB97C \uACC4\uC0B0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26008-ACTION" ," \uAE30\uBCF8 OAM \uC11C\uBC84 \uC138\uBD80 \uC815\uBCF4 webgate \uAD6C\uC131 \uD30C\uC77C\uC744 \uC5C5\uB370\uC774\uD2B8\uD558\uC2ED\uC2DC\uC624."}
                  ,
                  {"CLONE-26009-ERR" ," OHS T2P\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26009-CAUSE" ," OS \uAD6C\uC131 \uC694\uC18C\uB97C \uC2DC\uC791\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26009-ACTION" ," \uBCF5\uC81C \uB85C\uADF8 \uBC0F \uC624\uB958 \uD30C\uC77C\uACFC ohs \uB85C\uADF8 \uD30C\uC77C {0}\uC5D0\uC11C \uADFC\uBCF8 \uC6D0\uC778\uC744 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."}
                  ,
                  {"CLONE-26101-INFO" ," OHS \uB9E4\uAC1C\uBCC0\uC218 \uAC80\uC99D \uC911 \uB110 \uB9E4\uAC1C\uBCC0\uC218\uAC00 \uBC1C\uACAC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26102-INFO" ," OHS \uAD6C\uC131 \uC694\uC18C\uB97C \uC0DD\uC131\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26103-INFO" ," OHS \uAD6C\uC131 \uC694\uC18C\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26104-INFO" ," OHS \uAD6C\uC131 \uC694\uC18C\uB97C \uC815\uC9C0\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26105-INFO" ," OHS \uAD6C\uC131 \uC694\uC18C\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC815\uC9C0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26106-INFO" ," WebGate \uAD6C\uC131\uC744 \uCEA1\uCC98\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26107-INFO" ," Webgate \uC124\uCE58 \uB514\uB809\uD1A0\uB9AC\uAC00 \uAD6C\uC131 \uD30C\uC77C\uC5D0\uC11C \uC131\uACF5\uC801\uC73C\uB85C \uAC31\uC2E0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26108-INFO" ," OHS \uAD6C\uC131 \uC694\uC18C\uB97C \uC2DC\uC791\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26109-INFO" ," OHS \uAD6C\uC131 \uC694\uC18C\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC2DC\uC791\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26110-INFO" ," \uAD6C\uC131 \uADF8\uB8F9 {0}\uC758 \uAD6C\uC131 \uC18D\uC131\uC744 \uAC80\uC99D\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26111-INFO" ," \uAD6C\uC131 \uADF8\uB8F9 {0}\uC758 \uAD6C\uC131 \uC18D\uC131\uC774 \uAC80\uC99D\uB418\uC5B4 \uC5C5\uB370\uC774\uD2B8\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26113-INFO" ," \uAC00\uC0C1 \uD3EC\uD2B8 {0}\uC774(\uAC00) \uC218\uC2E0 \uD3EC\uD2B8 \uBAA9\uB85D\uC5D0 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26114-INFO" ," \uAC00\uC0C1 \uD3EC\uD2B8\uB97C {0}(\uC73C)\uB85C \uC124\uC815\uD558\uB294 \uC911\uC785\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26115-INFO" ," \uAC00\uC0C1 \uD3EC\uD2B8\uAC00 \uC0C8 \uC218\uC2E0 \uD3EC\uD2B8 \uBAA9\uB85D\uC5D0 \uC5C6\uC2B5\uB2C8\uB2E4. \uC774 \uAC00\uC0C1 \uD638\uC2A4\uD2B8 \uD3EC\uD2B8\uB97C \uD604\uC7AC \uC0C1\uD0DC\uB85C \uC720\uC9C0\uD569\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26116-INFO" ," WebGate \uD2B9\uC815 \uAD6C\uC131\uC744 \uAC31\uC2E0\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26117-INFO" ," {0} \uD3EC\uD2B8\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC0C8\uB85C\uC6B4 \uD3EC\uD2B8 {1}\uC744(\uB97C) \uC9C0\uC815\uD558\uB294 \uC911\uC785\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26118-INFO" ," {0} \uD30C\uC77C\uC758 \uC544\uCE74\uC774\uBE0C\uB97C \uC2DC\uC791\uD588\uC2B5\uB2C8\uB2E4(\uC788\uB294 \uACBD\uC6B0)."}
                  ,
                  {"CLONE-26119-INFO" ," {0} \uD30C\uC77C\uC758 \uC544\uCE74\uC774\uBE0C\uB97C \uC644\uB8CC\uD588\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26120-INFO" ," \uC544\uCE74\uC774\uBE0C\uC5D0\uC11C {0} \uD30C\uC77C \uBCF5\uC6D0\uC774 \uC2DC\uC791\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26121-INFO" ," \uC544\uCE74\uC774\uBE0C\uC5D0\uC11C {0} \uD30C\uC77C\uC758 \uBCF5\uC6D0\uC744 \uC644\uB8CC\uD588\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26122-INFO" ," \uC778\uC2A4\uD134\uC2A4 \uC704\uCE58, \uAD6C\uC131 \uC694\uC18C \uC774\uB984 \uBC0F Oracle \uD648\uC744 \uC5C5\uB370\uC774\uD2B8\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26123-INFO" ," \uC778\uC2A4\uD134\uC2A4 \uC704\uCE58, \uAD6C\uC131 \uC694\uC18C \uC774\uB984 \uBC0F Oracle \uD648\uC744 \uC131\uACF5\uC801\uC73C\uB85C \uC5C5\uB370\uC774\uD2B8\uD588\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26124-INFO" ," \uC9C0\uC2DC\uC5B4 \uBC0F \uCEE8\uD14C\uC774\uB108\uB97C \uAC31\uC2E0\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26125-INFO" ," \uC9C0\uC2DC\uC5B4 \uBC0F \uCEE8\uD14C\uC774\uB108\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uAC31\uC2E0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26127-INFO" ," \uC774\uB3D9 \uACC4\uD68D\uC744 \uAC80\uC99D\uD558\uB824\uACE0 \uC2DC\uB3C4\uD558\uACE0, \uD544\uC694\uD55C \uACBD\uC6B0 \uAC31\uC2E0\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26128-INFO" ," {0}\uC758 \uBAA8\uB4E0 xml \uD30C\uC77C\uC744 \uAC31\uC2E0\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26129-INFO" ," {0}\uC758 \uBAA8\uB4E0 xml \uD30C\uC77C\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uAC31\uC2E0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26130-INFO" ," \uBAA8\uB4E0 \uAD6C\uC131 \uD30C\uC77C \uC5C5\uB370\uC774\uD2B8 \uC911..."}
                  ,
                  {"CLONE-26131-INFO" ," \uBAA8\uB4E0 \uAD6C\uC131 \uD30C\uC77C\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uAC31\uC2E0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26133-INFO" ," \uAD6C\uC131 \uD30C\uC77C {0}\uC774(\uAC00) \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uD30C\uC77C \uC218\uC815\uC790\uB97C \uC2E4\uD589\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26134-INFO" ," \uC18C\uC2A4 \uD658\uACBD\uC5D0\uC11C \uAD6C\uC131 \uD30C\uC77C {0}\uC774(\uAC00) \uC778\uC2A4\uD134\uC2A4 \uD648 \uC678\uBD80\uC5D0 \uC788\uC2B5\uB2C8\uB2E4. \uB300\uC0C1 \uD658\uACBD\uC5D0\uC11C \uB3D9\uC77C\uD55C \uC704\uCE58\uC5D0 \uBCF5\uC6D0\uD558\uB824\uACE0 \uC2DC\uB3C4\uD558\uB294 \uC911\uC785\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26135-INFO" ," {0}\uC5D0 \uAD6C\uC131 \uD30C\uC77C\uC744 \uBCF5\uC6D0\uD558\uB824\uACE0 \uC2DC\uB3C4\uD588\uC73C\uB098 \uACBD\uB85C\uAC00 \uC774\uBBF8 \uC874\uC7AC\uD558\uAE30 \uB54C\uBB38\uC5D0 \uAD6C\uC131 \uD30C\uC77C\uC774 \uB2E4\uC2DC \uBCF5\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26136-INFO" ," {0}\uC5D0 \uAD6C\uC131 \uD30C\uC77C\uC744 \uCD94\uCD9C\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26137-INFO" ," \uAD6C\uC131 \uD30C\uC77C {0}\uC774(\uAC00) \uC131\uACF5\uC801\uC73C\uB85C \uBCF5\uC6D0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26138-INFO" ," {1}\uC5D0\uC11C {0} \uC9C0\uC2DC\uC5B4\uB97C \uBCF5\uC6D0\uD558\uB824\uACE0 \uC2DC\uB3C4\uD588\uC9C0\uB9CC, \uD574\uB2F9 \uACBD\uB85C\uAC00 \uC874\uC7AC\uD569\uB2C8\uB2E4. \uB530\uB77C\uC11C \uC9C0\uC2DC\uC5B4\uAC00 \uB2E4\uC2DC \uBCF5\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26139-INFO" ," {0}\uC5D0 \uC9C0\uC2DC\uC5B4 \uD30C\uC77C\uC744 \uCD94\uCD9C\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26143-INFO" ," PLSQL \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBE44\uBC00\uBC88\uD638\uB97C \uB09C\uB3C5 \uCC98\uB9AC\uD558\uB294 \uC911\uC785\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26144-INFO" ," PLSQL \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBE44\uBC00\uBC88\uD638\uB97C \uC804\uB2EC\uD558\uB294 \uAD6C\uC131 \uD30C\uC77C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26145-INFO" ," PLSQL \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBE44\uBC00\uBC88\uD638 \uB09C\uB3C5 \uCC98\uB9AC\uAC00 \uBC1C\uC0DD\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26146-INFO" ," \uAD6C\uC131 \uD30C\uC77C {0}\uC774(\uAC00) \uC544\uCE74\uC774\uBE0C\uC5D0\uC11C \uBCF5\uC6D0\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uB09C\uB3C5 \uCC98\uB9AC\uAC00 \uC218\uD589\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26147-INFO" ," \uAD6C\uC131 \uD30C\uC77C {0}\uC774(\uAC00) \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uB09C\uB3C5 \uCC98\uB9AC\uAC00 \uC218\uD589\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26148-INFO" ," \uAD6C\uC131 \uD30C\uC77C {0}\uC5D0\uC11C \uBE44\uBC00\uBC88\uD638 \uD544\uB4DC\uB97C \uAC31\uC2E0\uD558\uB294 \uC911\uC785\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26149-INFO" ," {1} \uD30C\uC77C\uC5D0\uC11C {0}\uC5D0 \uB300\uD55C \uBE44\uBC00\uBC88\uD638\uB97C \uAC80\uC0C9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26150-INFO" ," \uAD6C\uC131 \uD30C\uC77C {0}\uC5D0\uC11C \uBE44\uBC00\uBC88\uD638 \uD544\uB4DC\uB97C \uAC31\uC2E0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26151-INFO" ," \uAD6C\uC131 \uD30C\uC77C {0}\uC5D0\uC11C \uBE44\uBC00\uBC88\uD638 \uD544\uB4DC\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uAC31\uC2E0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26152-INFO" ," PLSQL \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBE44\uBC00\uBC88\uD638\uB97C \uB09C\uB3C5 \uCC98\uB9AC\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26153-INFO" ," PLSQL \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBE44\uBC00\uBC88\uD638\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uB09C\uB3C5 \uCC98\uB9AC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26154-INFO" ," PLSQL \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uBE44\uBC00\uBC88\uD638\uB97C \uB09C\uB3C5 \uCC98\uB9AC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26155-INFO" ," \uAD6C\uC131 \uD30C\uC77C\uC758 \uAD8C\uD55C\uC744 \uBCF5\uC6D0\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26156-INFO" ," \uAD6C\uC131 \uD30C\uC77C\uC758 \uAD8C\uD55C\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uBCF5\uC6D0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26157-INFO" ," \uAD6C\uC131 \uD30C\uC77C\uC758 \uAD8C\uD55C\uC744 \uBCF5\uC6D0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26158-INFO" ," \uAD6C\uC131 \uD30C\uC77C {0}\uC5D0\uC11C \uBE44\uBC00\uBC88\uD638 \uD544\uB4DC\uB97C \uAC31\uC2E0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26159-INFO" ," \uC774\uB3D9 \uACC4\uD68D\uC744 \uAC80\uC99D\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26160-INFO" ," \uC774\uB3D9 \uACC4\uD68D\uC5D0\uC11C \uC18D\uC131 \uC774\uB984\uC740 {0}\uC774\uACE0 \uD574\uB2F9 \uAC12\uC774 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uAC12\uC740 \uBE44\uC6CC \uB458 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26161-INFO" ," \uC774\uB3D9 \uACC4\uD68D\uC5D0\uC11C \uC18D\uC131 \uC774\uB984\uC740 {0}\uC774\uACE0 \uD574\uB2F9 \uAC12 {1}\uC774(\uAC00) \uC801\uD569\uD55C \uC815\uC218\uAC00 \uC544\uB2D9\uB2C8\uB2E4. \uAC12\uC740 \uC801\uD569\uD55C \uC815\uC218\uC5EC\uC57C \uD569\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26162-INFO" ," \uC874\uC7AC\uD560 \uACBD\uC6B0 oradav \uAD6C\uC131 \uD30C\uC77C \uC5C5\uB370\uC774\uD2B8 \uC911..."}
                  ,
                  {"CLONE-26163-INFO" ," oradav \uAD6C\uC131 \uD30C\uC77C \uC5C5\uB370\uC774\uD2B8 \uC911..."}
                  ,
                  {"CLONE-26164-INFO" ,"oradav \uBE44\uBC00\uBC88\uD638\uB97C \uB09C\uB3C5\uD654\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26165-INFO" ,"oradav \uBE44\uBC00\uBC88\uD638\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uB09C\uB3C5\uD654\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26166-INFO" ,"oradav \uBE44\uBC00\uBC88\uD638\uB97C \uB09C\uB3C5\uD654\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26167-INFO" ," Oradav \uAD6C\uC131 \uD30C\uC77C\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC5C5\uB370\uC774\uD2B8\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26168-INFO" ,"oradav \uAD6C\uC131 \uD30C\uC77C\uC744 \uAC31\uC2E0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26169-INFO" ," \uC874\uC7AC\uD560 \uACBD\uC6B0 webgate \uC124\uCE58 \uB514\uB809\uD1A0\uB9AC \uC5C5\uB370\uC774\uD2B8 \uC911..."}
                  ,
                  {"CLONE-26170-INFO" ," Webgate \uC124\uCE58 \uB514\uB809\uD1A0\uB9AC\uAC00 \uAD6C\uC131 \uD30C\uC77C\uC5D0\uC11C \uC131\uACF5\uC801\uC73C\uB85C \uAC31\uC2E0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26171-INFO" ," \uAD6C\uC131 \uADF8\uB8F9 {0}\uC758 \uAD6C\uC131 \uC18D\uC131\uC744 \uAC80\uC99D\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26172-INFO" ," \uAD6C\uC131 \uADF8\uB8F9 {0}\uC758 \uAD6C\uC131 \uC18D\uC131\uC774 \uAC80\uC99D\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26301-TRC" ," OHS \uAD6C\uC131 \uC694\uC18C\uC5D0 \uB300\uD55C OracleASComponent \uAC1D\uCCB4\uB97C \uC0DD\uC131\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26302-TRC" ," OracleASComponent \uAC1D\uCCB4\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26303-TRC" ," OHS \uAD6C\uC131 \uC694\uC18C\uC5D0 \uB300\uD574 OracleASComponentProperties \uAC1D\uCCB4\uB97C \uC791\uC131\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26304-TRC" ," OracleASComponentProperties \uAC1D\uCCB4\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC0DD\uC131\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}
                  ,
                  {"CLONE-26305-TRC" ," pasteConfig \uC791\uC5C5\uC5D0 \uB300\uD55C OHS \uB9E4\uAC1C\uBCC0\uC218: {0}."}
                  ,
                  {"CLONE-26306-TRC" ," {0} \uC774\uB3D9 \uACC4\uD68D\uC744 \uC778\uC1C4\uD558\uB294 \uC911..."}
                  ,
                  {"CLONE-26307-TRC" ," \uD30C\uC77C \uC218\uC815\uC790\uB97C \uD1B5\uD574 \uAD6C\uC131 \uD30C\uC77C {0}\uC744(\uB97C) \uC5C5\uB370\uC774\uD2B8\uD558\uB294 \uC911..."}
      };
}
