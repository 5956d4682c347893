/*
 * Contract for a syncable entity whose PC and mobile destination URLs can be set, exposing the
 * campaign and ad group context it is attached to.
 */
package cn.dalbelia.sem.baidusearch.common.support;

import javax.validation.constraints.NotNull;

public interface ConfigurableDestinationUrl extends Syncable {

    @NotNull
    AttachedEnvironment getAttachedEnvironment();

    void setPcDestinationUrl(@NotNull String pcDestinationUrl);

    void setMobileDestinationUrl(@NotNull String mobileDestinationUrl);
}
