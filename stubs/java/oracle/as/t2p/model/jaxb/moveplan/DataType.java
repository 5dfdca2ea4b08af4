/*
 * Replacement of the move-plan model of the copy/paste host, written for this project: real JAXB
 * data. The data type of a config property value.
 */
package oracle.as.t2p.model.jaxb.moveplan;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "dataType")
@XmlEnum
public enum DataType {
    STRING,
    INTEGER
}
