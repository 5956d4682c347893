/*
 * Feign client that lists text templates from the is-sem-activity service by channel with an
 * optional creative name, by channel, creative name and title, by template ids, or by channel and
 * status. No mapping names an HTTP method, so Feign's Spring contract issues each request as a
 * GET.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.TextTemplateDTO;
import cn.dalbelia.sem.common.enums.ChannelEnum;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(
        primary = false,
        name = "is-sem-activity",
        contextId = "textTemplateFacade",
        path = "/rpc/v1/template/text",
        url = "${service.direct-url.is-sem-activity:}")
public interface TextTemplateFacade {
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/template/text";
    String PATH = "/rpc/v1/template/text";

    /**
     * creativeName is optional: when it is null the parameter is left out, and only channel is
     * sent to the base path.
     */
    @ResponseBody
    @RequestMapping
    List<TextTemplateDTO> listByChannelCreative(@RequestParam("channel") ChannelEnum channel,
                                                @RequestParam(value = "creativeName", required = false) String creativeName);

    /**
     * Unlike the base lookup, all three parameters are required here.
     */
    @ResponseBody
    @RequestMapping("/title")
    List<TextTemplateDTO> listByTitle(@RequestParam("channel") ChannelEnum channel,
                                      @RequestParam("creativeName") String creativeName,
                                      @RequestParam("title") String title);

    /**
     * ids are sent as repeated query parameters, so [1, 2] becomes ids=1&ids=2.
     */
    @ResponseBody
    @RequestMapping("/ids")
    List<TextTemplateDTO> listByTemplateIds(@RequestParam(value = "ids") List<Long> ids);

    @ResponseBody
    @RequestMapping("/listByChannelAndStatus")
    List<TextTemplateDTO> listByChannelAndStatus(@RequestParam("channel") ChannelEnum channel,
                                                 @RequestParam("status") Integer status);
}
