/*
 * Single-method callback that receives a ConfigurableDestinationUrl target on which destination
 * URLs are set.
 */
package cn.dalbelia.sem.baidusearch.common.support;

public interface DestinationUrlSetter {

    void setUrl(ConfigurableDestinationUrl destinationUrlConfigurable);
}
