/**
 * XML binding reads and fills these classes by field, not by getter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
package com.ixretia.wasp.management.console.web.config;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
