/*
 * Declares Feign POST calls that get, add, update and delete keywords, each with its own @QpsLimit
 * value, and builds convenience defaults on top of them. Lookups by keyword id or by adgroup id
 * all go through get(IdType, List, String...). That method builds a GetRequest, sends it and
 * returns list() of the response. add and update override the list-taking methods of
 * ApiService<KeywordType> by wrapping the list in a Request. IdType is serialized as its number,
 * so the body carries 5 or 11 rather than the enum name.
 */
package cn.dalbelia.sem.baidu.sdk.service.search;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.annotation.QpsLimit;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.KeywordType;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import feign.RequestLine;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 关键词操作
 *
 */
public interface KeywordApiService extends ApiService<KeywordType> {

  /**
   * 根据单元或关键词id获取关键词
   */
  @QpsLimit(5)
  @RequestLine("POST /json/sms/service/KeywordService/getWord")
  Response<ListBody<KeywordType>> get(GetRequest request);

  /**
   * 添加关键词
   */
  @QpsLimit(5)
  @RequestLine("POST /json/sms/service/KeywordService/addWord")
  Response<ListBody<KeywordType>> add(Request request);

  /**
   * 根据关键词id修改关键词
   */
  @QpsLimit(20)
  @RequestLine("POST /json/sms/service/KeywordService/updateWord")
  Response<ListBody<KeywordType>> update(Request request);

  /**
   * 根据关键词id删除相关的关键词
   */
  @QpsLimit(20)
  @RequestLine("POST /json/sms/service/KeywordService/deleteWord")
  Response<ListBody<KeywordType>> delete(keywordIds request);

  /**
   * With no fields given, the GetRequest constructor falls back to the full FIELDS list, so every
   * default column is requested.
   */
  default List<KeywordType> get(IdType type, List<Long> ids, String... fields) {
    return get(new GetRequest(ids, type, fields)).list();
  }

  /**
   * Wraps the single id in a singleton list and looks it up with IdType.KEYWORD, i.e. 11 in the
   * body.
   */
  default List<KeywordType> getWordById(Long id,String ...fields){return getWordByIds(Collections.singletonList(id),fields);}

  default List<KeywordType> getWordByIds(List<Long>ids,String ...fields) {return get(IdType.KEYWORD,ids,fields);}

  /**
   * IdType.ADGROUP makes the id go out as a unit id (5) instead of a keyword id (11).
   */
  default List<KeywordType> getWordByAdgroupId(Long adgroupId,String ...fields) {
    return get(IdType.ADGROUP,Collections.singletonList(adgroupId),fields);
  }

  /**
   * Only keywordId and keyword are requested, which is all the map needs: keyword text becomes the
   * key and keywordId the value.
   */
  default Map<String, Long> getWordNameMapByAdgroupId(Long adgroupId) {
    return toMap(
        getWordByAdgroupId(adgroupId,"keywordId","keyword"),
        KeywordType::getKeyword,
        KeywordType::getKeywordId
    );
  }

  /**
   * Lets generic ApiService callers reach the addWord endpoint, with the list sent under the key
   * keywordTypes.
   */
  @Override
  default Response<ListBody<KeywordType>> add(List<KeywordType> list) {
    return add(new Request(list));
  }

  @Override
  default Response<ListBody<KeywordType>> update(List<KeywordType> list) {
    return update(new Request(list));
  }

  /**
   * 获取关键词时传入参数可为单元id或关键词id
   */
  enum IdType {
    /**
     * 单元id
     */
    ADGROUP(5),

    /**
     * 关键词id
     */
    KEYWORD(11);

    @JsonValue
    private final int value;

    IdType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  @Data
  @NoArgsConstructor
  @AllArgsConstructor
  class GetRequest {

    /**
     * The fixed-size list from Arrays.asList is assigned as-is to every request built without
     * fields, so one instance is shared by all of them.
     */
    public static final List<String> FIELDS =
        Arrays.asList("keywordId", "campaignId", "adgroupId", "keyword", "price", "pause", "matchType", "phraseType",
                "status", "wmatchprefer", "pcDestinationUrl", "pcQuality", "pcScale", "mobileDestinationUrl",
                "mobileQuality", "mobileScale", "tabs", "leftPriceGuide", "mPriceGuide",
                "pcQualityFactor",
                "mobileQualityFactor",
                "miniProgramUrl","offlineReasons","strategyId");

    @JsonProperty("wordFields")
    private List<String> wordFields;

    private List<Long> ids;

    private IdType idType;

    /**
     * 默认为 0
     */
    private Integer getTemp = 0;

    /**
     * Both a null and an empty fields array select FIELDS, so getWordById(5L) asks for every
     * default field while getWordById(5L, "keyword") asks only for keyword. getTemp keeps its
     * initializer of 0 because this constructor does not set it.
     */
    public GetRequest(List<Long> ids, IdType idType, String... wordFields) {
      this.wordFields = wordFields == null || wordFields.length == 0 ? FIELDS : Arrays.asList(wordFields);
      this.ids = ids;
      this.idType = idType;
    }
  }

  @Data
  class Request {

    @JsonProperty("keywordTypes")
    private final List<KeywordType> list;
  }

  @Data
  class keywordIds {

    @JsonProperty("keywordIds")
    private final List<Long> ids;
  }
}
