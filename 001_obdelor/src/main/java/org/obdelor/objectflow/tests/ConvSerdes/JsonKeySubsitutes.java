/*
 * Two static lookup tables map JSON keys that contain hyphens or colons to Java-style property
 * names. KEY_SUB drops the hyphen, e.g. "text-Child" to "textChild". KEY_SUB_COMPLEX turns hyphens
 * and colons into underscores. Both are filled once by the static initializer and are mutable maps
 * shared by every user of the class.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.util.HashMap;

public class JsonKeySubsitutes {

   // Substitute keys for json converter
   public final static HashMap<String,String> KEY_SUB =new HashMap<String,String>();
   /**
    * The targets match the property names used by JsonRootFactory, e.g. "servlet-name" maps to
    * "servlet_name", which is the property setServlet_name fills.
    */
   public final static HashMap<String,String> KEY_SUB_COMPLEX =new HashMap<String,String>();
   static {
      KEY_SUB.put("text-Child", "textChild");
      KEY_SUB.put("int-Value", "intValue");

      KEY_SUB_COMPLEX.put("web-app", "web_app");
      KEY_SUB_COMPLEX.put("servlet-name", "servlet_name");
      KEY_SUB_COMPLEX.put("servlet-class", "servlet_class");
      KEY_SUB_COMPLEX.put("init-param", "init_param");
      KEY_SUB_COMPLEX.put("configGlossary:installationAt", "configGlossary_installationAt");
      KEY_SUB_COMPLEX.put("configGlossary:adminEmail", "configGlossary_adminEmail");
      KEY_SUB_COMPLEX.put("configGlossary:poweredBy", "configGlossary_poweredBy");
      KEY_SUB_COMPLEX.put("configGlossary:poweredByIcon", "configGlossary_poweredByIcon");
      KEY_SUB_COMPLEX.put("configGlossary:staticPath", "configGlossary_staticPath");
      KEY_SUB_COMPLEX.put("servlet-mapping", "servlet_mapping");
      KEY_SUB_COMPLEX.put("taglib-uri", "taglib_uri");
      KEY_SUB_COMPLEX.put("taglib-location", "taglib_location");
    }
}
