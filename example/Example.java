/*
 * Runs the library's helpers once each and prints every result. It joins three fields into a key,
 * joins a sorted parameter map into key=value text and formats the current date. It then writes a
 * small JAXB object to XML and reads the same bytes back into a new object. Last, it raises a
 * coded WITSMLExceptions and reads its number from the CODE field.
 */
import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.common.util.BaseUtil;
import com.bribevex.common.util.ExceptionCodeConstants;
import java.io.ByteArrayInputStream;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import javax.xml.bind.annotation.XmlRootElement;

/** A caller of the library: run after the build, as the README shows. */
public class Example {
  @XmlRootElement
  public static class Well {
    public String name;
  }

  public static void main(String[] args) throws Exception {
    // A null or empty field is written as "~" and the fields are joined with "#", so this prints
    // rig#~#well.
    System.out.println("key: " + BaseUtil.generateKey("rig", null, "well"));

    // A TreeMap sorts its keys, so caller comes before mode and the output is
    // caller=01001,01002&mode=read.
    Map<String, String[]> params = new TreeMap<String, String[]>();
    params.put("caller", new String[] {"01001", "01002"});
    params.put("mode", new String[] {"read"});
    System.out.println("key-values: " + BaseUtil.prepareKeyValString(params, "&"));

    System.out.println("date: " + BaseUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

    Well well = new Well();
    well.name = "North-1";
    String xml = BaseUtil.marshal(well).toString();
    // The same bytes that were marshalled are read back, so read.name should equal well.name.
    Well read = (Well) BaseUtil.unMarshal(Well.class, new ByteArrayInputStream(xml.getBytes("UTF-8")));
    System.out.println("xml:\n" + xml + "read back: " + read.name);

    try {
      throw new WITSMLExceptions(ExceptionCodeConstants.PE110);
    } catch (WITSMLExceptions e) {
      System.out.println("WITSML error code: " + e.CODE);
    }
  }
}
