/*
 * Stand-in for the maker's REST library, which can't be had: written from its callers in this
 * project, with only the members that they call.
 */
package com.dortavik.zoom.util.commons.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class CustomTimeUtils {

  /**
   * The one pattern a LocalDateTime is written and read in.
   */
  private static final DateTimeFormatter DATE_TIME_FORMATTER =
      DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  private CustomTimeUtils() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static class CustomLocalDateTimeSerializer extends JsonSerializer<LocalDateTime> {

    @Override
    public void serialize(LocalDateTime value, JsonGenerator generator,
        SerializerProvider serializers) throws IOException {
      generator.writeString(value.format(DATE_TIME_FORMATTER));
    }
  }

  public static class CustomLocalDateTimeDeSerializer extends JsonDeserializer<LocalDateTime> {

    @Override
    public LocalDateTime deserialize(JsonParser parser, DeserializationContext context)
        throws IOException {
      return LocalDateTime.parse(parser.getValueAsString(), DATE_TIME_FORMATTER);
    }
  }
}
