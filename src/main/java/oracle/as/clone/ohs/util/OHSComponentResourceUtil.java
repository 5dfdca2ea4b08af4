/*
 * Turns message ids into localized text from the OHSComponentCloningResources bundle. Placeholders
 * are filled with MessageFormat, and the text is prefixed with a timestamp and the id without its
 * last hyphen segment. The public overloads default the locale to Locale.getDefault() and null
 * arguments to an empty array before calling the private method.
 */
package oracle.as.clone.ohs.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.as.clone.util.DateUtil;
import oracle.as.clone.util.StringUtil;

public class OHSComponentResourceUtil
{

  private final static String MSG_IS_NA_IN_RESOURCE_BUNDLE  = " messageid  is not available in the resource bundle.\n\n";
  private final static String OHSCloningResourceBaseName     = "oracle.as.clone.ohs.resources.OHSComponentCloningResources";

   private static String getMessage(String baseName, Locale locale, String messageID, Object[] objects)
                  {
    // Through the public overloads objects is never null, so null comes back only for an empty id
    // or a null locale.
    if (StringUtil.isEmpty(baseName) || StringUtil.isEmpty(messageID) || locale == null || objects == null)
                     {
      return null;
                     }

    ResourceBundle cloningResource = ResourceBundle.getBundle(baseName, locale);

    // A missing key returns notice text naming the id rather than letting getString throw
    // MissingResourceException.
    if (!cloningResource.containsKey(messageID))
                     {
      return "\n\n  " + messageID + "  " + MSG_IS_NA_IN_RESOURCE_BUNDLE;
                     }

   String message = MessageFormat.format(cloningResource.getString(messageID), objects);

   String timeStamp = DateUtil.getCurrentTimeStamp("MMM d, yyyy HH:mm:ss");
   // "X-ERR" gives "X". An id with no "-" makes lastIndexOf return -1, and substring then throws,
   // so every id looked up must contain a hyphen.
   String messageID_Without_type = messageID.substring(0, messageID.lastIndexOf("-"));

   message = timeStamp + " - " + messageID_Without_type + "  " + message;
   return message;
                  }

   public static String getMessage(Locale locale, String messageID, Object[] objects)
                  {
    if (objects == null)
                     {
      objects = new Object[0];
                     }
    return getMessage("oracle.as.clone.ohs.resources.OHSComponentCloningResources", locale, messageID, objects);
                  }

   public static String getMessage(String messageID, Object[] objects)
                  {
    return getMessage(Locale.getDefault(), messageID, objects);
                  }

   public static String getMessage(String messageID)
                  {
    return getMessage(messageID, null);
                  }


}
