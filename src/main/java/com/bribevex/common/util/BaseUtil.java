package com.bribevex.common.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.lang.StringUtils;

public final class BaseUtil {
  private static final String EMPTY_STRING = "";

  private static final String KEY_DELIMITER = "#";

  private static final String EMPTY_STRING_REPLACE = "~";

  private static final long MILLIS_PER_SECOND = 1000;

  public static String replaceEmptyStringWithNull(String stringToReplace) {
    if (StringUtils.isBlank(stringToReplace)) {
      return null;
    } else {
      return stringToReplace;
    }
  }

  public static String isNullReturnEmpty(String input) {
    return input == null ? EMPTY_STRING : input;
  }


  /**
   * Maps both null and "" to "~", so generateKey never gets an empty segment.
   */
  public static String colasceNull(String input) {
    return StringUtils.isEmpty(input) ? EMPTY_STRING_REPLACE : input;
  }

  public static boolean isUpper(String inputVal) {
    if (StringUtils.isBlank(inputVal)) {
      return false;
    }

    for (char c : inputVal.toCharArray()) {
      if (!Character.isUpperCase(c)) {
        return false;
      }
    }
    return true;
  }

  public static int getCurrentUnixTimeStamp() {
    // Whole seconds since the epoch: integer division drops the milliseconds, then the value is
    // narrowed to int.
    return (int) (System.currentTimeMillis() / MILLIS_PER_SECOND);
  }

  public static int getJvmProcessId() throws Exception {
    // runtime name has the form "pid@host"
    String jvmName = ManagementFactory.getRuntimeMXBean().getName();
    int index = jvmName.indexOf('@');
    // Throws StringIndexOutOfBoundsException if the name has no '@', because the index is -1.
    return Integer.parseInt(jvmName.substring(0, index));
  }

  public static String getSocketIPAddress() throws Exception {
    Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
    String socketIpAddress = null;
    while (interfaces.hasMoreElements()) {
      NetworkInterface current = interfaces.nextElement();
      if (!current.isUp() || current.isLoopback() || current.isVirtual()) {
        continue;
      }
      Enumeration<InetAddress> addresses = current.getInetAddresses();
      while (addresses.hasMoreElements()) {
        InetAddress current_addr = addresses.nextElement();
        if (current_addr.isLoopbackAddress()) {
          continue;
        }
        if (current_addr instanceof Inet4Address || current_addr instanceof Inet6Address) {
          socketIpAddress = current_addr.getHostAddress();
          // Leaves only the inner loop, so a later qualifying interface overwrites this. The
          // result is the first non-loopback address of the last up, non-virtual interface, or
          // null if there is none.
          break;
        }
      }
    }
    return socketIpAddress;
  }

  public static String formatDate(Date date, String pattern) {
    // The null check comes before the pattern check, so a null date returns null even with a blank
    // pattern.
    if (date == null) {
      return null;
    }
    if (StringUtils.isBlank(pattern)) {
      throw new IllegalArgumentException();
    }
    // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
    return dateFormat.format(date);
  }

  /**
   * To format current system date time with the given format
   * 
   * @param pattern pattern to be used for formatting
   * @return formatted date string
   */
  public static String formatCurrentDate(String pattern) {
    if (StringUtils.isBlank(pattern)) {
      throw new IllegalArgumentException();
    }
    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
    return dateFormat.format(new Date());
  }

  /**
   * Used to marshal given java object to XML
   * 
   * @param obj
   * @throws JAXBException
   */
  public static OutputStream marshal(Object obj) throws JAXBException {
    // This is a ByteArrayOutputStream holding the XML; callers read it through toString or by
    // casting.
    OutputStream outStream = new ByteArrayOutputStream();
    final JAXBContext jaxbContext = JAXBContext.newInstance(obj.getClass());
    final Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
    jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    jaxbMarshaller.marshal(obj, outStream);
    return outStream;
  }

  public static Object unMarshal(Class clazz, InputStream inputStream) throws JAXBException {
    final JAXBContext jaxbContext = JAXBContext.newInstance(clazz);
    final Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
    return jaxbUnmarshaller.unmarshal(inputStream);
  }


  /**
   * Method to convert a Map<String, String[]> to key value pair string representation.
   * 
   * Input map is as below: <br>
   * <b>key</b> : "caller"<br>
   * <b>value</b>: 01001, 01002 <br>
   * Output Key Value string as below: <br>
   * caller=01001,01002
   * 
   * @param paramsMap
   * @param delimiter the delimiter between key value values
   * @return the keyValString
   */
  public static String prepareKeyValString(Map<String, String[]> paramsMap, String delimiter) {
    final StringBuffer keyValBuffer = new StringBuffer();
    String keyVal = EMPTY_STRING;
    String val = EMPTY_STRING;
    Map.Entry<String, String[]> entry = null;
    if (paramsMap != null) {
      final Iterator<Map.Entry<String, String[]>> iterator = paramsMap.entrySet().iterator();
      while (iterator.hasNext()) {
        entry = iterator.next();
        val = prepareDelimitedString(entry.getValue(), ",");

        // Each entry is prefixed with the delimiter, and the first one is then dropped by
        // substring(1). With "&": {a=[1,2], b=[3]} gives "&a=1,2&b=3", then "a=1,2&b=3". Only a
        // one-character delimiter is fully stripped.
        keyValBuffer.append(delimiter).append(entry.getKey()).append("=").append(val);
      }
      if (keyValBuffer.length() > 1) {
        keyVal = keyValBuffer.substring(1);
      }
    }
    // A null or empty map gives "". A null value array shows as "key=null".
    return keyVal;
  }


  /**
   * Method to prepare the string from the given String array with given delimiter.
   * 
   * @param stringArr
   * @param delimiter
   */
  public static String prepareDelimitedString(String[] stringArr, String delimiter) {
    String delim = delimiter;
    if (stringArr == null) {
      return null;
    }
    // With a null delimiter the items are joined with nothing between them.
    if (delim == null) {
      delim = EMPTY_STRING;
    }
    final StringBuffer concatString = new StringBuffer();
    for (final String eachString : stringArr) {
      // Same leading-delimiter scheme: ["01001","01002"] with "," gives ",01001,01002", then
      // "01001,01002". An empty array gives "".
      concatString.append(delim).append(eachString);
    }
    if (concatString.length() > 0 && !StringUtils.equals(delim, EMPTY_STRING)) {
      return concatString.substring(1);
    } else {
      return concatString.toString();
    }
  }

  /**
   * Method to convert a Map<String, String[]> to key value pair string representation.
   * 
   * Keys are added sorted order before converting to String.
   * 
   * @see BaseUtil#prepareKeyValString(Map, String)
   * 
   * @param map
   * @param delimiter the delimiter between key value values
   */
  public static String prepareKeyValStringDefaultSort(Map<String, String[]> map, String delimiter) {
    final TreeMap<String, String[]> treeMap = new TreeMap<String, String[]>();
    // TreeMap orders keys naturally. A null map or a null key throws NullPointerException.
    treeMap.putAll(map);
    return prepareKeyValString(treeMap, delimiter);
  }


  public static String convertUnixTimestampToDateSting(String date) {
    // Takes seconds as text and throws NumberFormatException if it is not numeric. Output uses the
    // JVM default time zone.
    final Date time = new Date(Long.parseLong(date) * MILLIS_PER_SECOND);
    final Format formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

    return formatter.format(time);

  }

  public static String convertUnixTimestampToDateString(long unixTime, String format) {


    // Seconds to milliseconds: 1700 becomes 1700000.
    return convertMilliSecondsToDateString(unixTime * MILLIS_PER_SECOND, format);
  }

  public static String convertMilliSecondsToDateString(long milliSeconds, String format) {
    final Date time = new Date(milliSeconds);
    final Format formatter = new SimpleDateFormat(format);

    return formatter.format(time);

  }


  /**
   * Method to return keys by concatenating field1, field2, field3 with
   * {@link BaseUtil#KEY_DELIMITER}. Null or empty fields are replaced by
   * {@link BaseUtil#EMPTY_STRING_REPLACE}.
   * 
   * @param field1
   * @param field2
   * @param field3
   */
  public static String generateKey(String field1, String field2, String field3) {
    StringBuilder keyBuilder = new StringBuilder();
    keyBuilder.append(colasceNull(field1));
    keyBuilder.append(KEY_DELIMITER);
    keyBuilder.append(colasceNull(field2));
    keyBuilder.append(KEY_DELIMITER);
    keyBuilder.append(colasceNull(field3));
    return keyBuilder.toString();
  }

  public static String formatNewLineToHtmlCode(String xmlString) {
    if (xmlString == null) {
      return xmlString;
    }
    // Only "\n" is replaced, so "\r\n" keeps its "\r".
    return StringUtils.replace(xmlString, "\n", "<br/>");
  }
}
