/*
 * Replacement of the move-plan model of the copy/paste host, written for this project: real JAXB
 * data. Whether a user may change a config property value.
 */
package oracle.as.t2p.model.jaxb.moveplan;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "dataScope")
@XmlEnum
public enum DataScope {
    READ_ONLY,
    READ_WRITE
}
