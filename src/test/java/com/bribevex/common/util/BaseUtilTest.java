/*
 * Tests BaseUtil's string, time, network, XML and joining helpers. Before each test it sets the
 * default time zone to UTC and the default locale to ROOT, and afterwards it puts the old ones
 * back. Fixing the zone lets the expected date strings match on any machine, and restoring it
 * keeps this class from changing other tests.
 */
package com.bribevex.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.xml.bind.annotation.XmlRootElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BaseUtilTest {
  /**
   * Holds the default zone and locale from before each test so that restoreZoneAndLocale can put
   * them back.
   */
  private TimeZone zone;

  private Locale locale;

  @Before
  public void pinZoneAndLocale() {
    zone = TimeZone.getDefault();
    locale = Locale.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    Locale.setDefault(Locale.ROOT);
  }

  @After
  public void restoreZoneAndLocale() {
    TimeZone.setDefault(zone);
    Locale.setDefault(locale);
  }

  @Test
  public void blankAndNullStrings() {
    assertNull(BaseUtil.replaceEmptyStringWithNull(" \t"));
    assertEquals("a", BaseUtil.replaceEmptyStringWithNull("a"));
    assertEquals("", BaseUtil.isNullReturnEmpty(null));
    assertEquals("a", BaseUtil.isNullReturnEmpty("a"));
    // colasceNull turns null and "" into "~" but keeps whitespace. replaceEmptyStringWithNull,
    // above, treats whitespace as empty.
    assertEquals("~", BaseUtil.colasceNull(null));
    assertEquals("~", BaseUtil.colasceNull(""));
    assertEquals(" ", BaseUtil.colasceNull(" "));
  }

  @Test
  public void isUpper() {
    assertTrue(BaseUtil.isUpper("ABC"));
    assertFalse(BaseUtil.isUpper("AbC"));
    // A string with no letters, such as a single space, does not count as upper case.
    assertFalse(BaseUtil.isUpper(" "));
  }

  @Test
  public void generateKeyReplacesEmptyFields() {
    assertEquals("a#~#~", BaseUtil.generateKey("a", null, ""));
  }

  @Test
  public void currentUnixTimeStampIsWholeSeconds() {
    // Both bounds are whole seconds, so the int result must lie between them even if the second
    // changes during the call.
    long before = System.currentTimeMillis() / 1000;
    int now = BaseUtil.getCurrentUnixTimeStamp();
    long after = System.currentTimeMillis() / 1000;
    assertTrue(before <= now && now <= after);
  }

  @Test
  public void jvmProcessId() throws Exception {
    // RuntimeMXBean.getPid needs Java 9 or later, and it gives the expected id.
    assertEquals(ManagementFactory.getRuntimeMXBean().getPid(), BaseUtil.getJvmProcessId());
  }

  @Test
  public void socketIpAddressIsOneOfAnUpNonLoopbackInterface() throws Exception {
    Set<String> addresses = new HashSet<String>();
    // Collects every address of an interface that is up, not loopback and not virtual. The result
    // must be one of them, or null only when there are none.
    for (NetworkInterface each : Collections.list(NetworkInterface.getNetworkInterfaces())) {
      if (each.isUp() && !each.isLoopback() && !each.isVirtual()) {
        for (InetAddress address : Collections.list(each.getInetAddresses())) {
          if (!address.isLoopbackAddress()) {
            addresses.add(address.getHostAddress());
          }
        }
      }
    }
    String found = BaseUtil.getSocketIPAddress();
    assertTrue(found == null ? addresses.isEmpty() : addresses.contains(found));
  }

  @Test
  public void formatDate() {
    assertEquals("1970-01-01 00:00", BaseUtil.formatDate(new Date(0), "yyyy-MM-dd HH:mm"));
    // A null date returns null before the pattern is checked, so a blank pattern does not throw
    // here.
    assertNull(BaseUtil.formatDate(null, " "));
    // If the year changes between the two calls, the second comparison still passes.
    String before = BaseUtil.formatDate(new Date(), "yyyy");
    String now = BaseUtil.formatCurrentDate("yyyy");
    assertTrue(now.equals(before) || now.equals(BaseUtil.formatDate(new Date(), "yyyy")));
  }

  @Test(expected = IllegalArgumentException.class)
  public void formatDateRejectsBlankPattern() {
    BaseUtil.formatDate(new Date(), " ");
  }

  @Test(expected = IllegalArgumentException.class)
  public void formatCurrentDateRejectsBlankPattern() {
    BaseUtil.formatCurrentDate("");
  }

  @Test
  public void unixTimestampsToDateStrings() {
    // With the zone fixed to UTC, the one-argument form takes the number as a string and uses its
    // own day-month-year layout. The two-argument form uses the pattern it is given.
    assertEquals("14-11-2023 22:13:20", BaseUtil.convertUnixTimestampToDateSting("1700000000"));
    assertEquals("2023-11-14 22:13:20",
        BaseUtil.convertUnixTimestampToDateString(1700000000L, "yyyy-MM-dd HH:mm:ss"));
    // For example, 1500 ms is 1 second plus 500 ms, so the pattern ss.SSS gives 01.500.
    assertEquals("01.500", BaseUtil.convertMilliSecondsToDateString(1500L, "ss.SSS"));
  }

  @XmlRootElement
  public static class Well {
    public String name;

    public int depth;
  }

  @Test
  public void xmlRoundTrip() throws Exception {
    Well well = new Well();
    well.name = "North-1";
    well.depth = 1200;
    // The value returned by marshal is turned into the XML text with toString.
    String xml = BaseUtil.marshal(well).toString();
    assertTrue(xml.contains("<name>North-1</name>"));
    Well read = (Well) BaseUtil.unMarshal(Well.class, new ByteArrayInputStream(xml.getBytes("UTF-8")));
    assertEquals("North-1", read.name);
    assertEquals(1200, read.depth);
  }

  @Test
  public void prepareDelimitedString() {
    assertEquals("01001,01002", BaseUtil.prepareDelimitedString(new String[] {"01001", "01002"}, ","));
    // A null delimiter joins the items with nothing between them. An empty array gives "", and a
    // null array gives null.
    assertEquals("ab", BaseUtil.prepareDelimitedString(new String[] {"a", "b"}, null));
    assertEquals("", BaseUtil.prepareDelimitedString(new String[0], ","));
    assertNull(BaseUtil.prepareDelimitedString(null, ","));
  }

  @Test
  public void keyValStrings() {
    Map<String, String[]> params = new LinkedHashMap<String, String[]>();
    params.put("b", new String[] {"3"});
    params.put("a", new String[] {"1", "2"});
    // prepareKeyValString keeps the map's own order, here the order of insertion. The DefaultSort
    // version sorts the keys, so a comes before b.
    assertEquals("b=3&a=1,2", BaseUtil.prepareKeyValString(params, "&"));
    assertEquals("a=1,2&b=3", BaseUtil.prepareKeyValStringDefaultSort(params, "&"));
    assertEquals("", BaseUtil.prepareKeyValString(new LinkedHashMap<String, String[]>(), "&"));
    // An empty map and a null map both give "", not null.
    assertEquals("", BaseUtil.prepareKeyValString(null, "&"));
  }

  @Test
  public void newLinesToHtml() {
    // Only "\n" is replaced, so the "\r" of a "\r\n" pair stays in front of the <br/>.
    assertEquals("a<br/>b\r<br/>", BaseUtil.formatNewLineToHtmlCode("a\nb\r\n"));
    assertNull(BaseUtil.formatNewLineToHtmlCode(null));
  }
}
