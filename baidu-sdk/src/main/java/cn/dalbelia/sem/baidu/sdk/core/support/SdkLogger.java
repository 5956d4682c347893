/*
 * Exposes one shared slf4j logger, named after SdkLogger, for SDK-wide use.
 */
package cn.dalbelia.sem.baidu.sdk.core.support;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SdkLogger {

    public static final Logger LOG = LoggerFactory.getLogger(SdkLogger.class);
}
