/*
 * Abstract base data object that gives subclasses an id, creation and update times and user ids,
 * an active flag and a version. Lombok makes every field private and generates getters, setters,
 * toString, both constructors and a builder that subclasses extend through SuperBuilder. The class
 * is Serializable, and id carries the persistence Id annotation.
 */
package com.dortavik.transaction.manager.client.dto;

import static java.lang.Boolean.TRUE;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.dortavik.zoom.util.commons.utils.CustomTimeUtils;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Id;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import lombok.experimental.SuperBuilder;

@FieldDefaults(level = AccessLevel.PRIVATE)
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Setter
public abstract class AbstractDto implements Serializable {

  @Id
  Long id;

  /**
   * Both timestamps use one CustomTimeUtils serializer and deserializer pair, so their JSON form
   * is set there rather than by Jackson's defaults.
   */
  @JsonSerialize(using = CustomTimeUtils.CustomLocalDateTimeSerializer.class)
  @JsonDeserialize(using = CustomTimeUtils.CustomLocalDateTimeDeSerializer.class)
  LocalDateTime createdAt;

  @JsonSerialize(using = CustomTimeUtils.CustomLocalDateTimeSerializer.class)
  @JsonDeserialize(using = CustomTimeUtils.CustomLocalDateTimeDeSerializer.class)
  LocalDateTime lastUpdatedAt;

  String createdById;

  String lastUpdatedById;

  /**
   * This default and the version default hold for the no-args constructor and the builder. The
   * all-args constructor keeps whatever is passed.
   */
  @Builder.Default
  Boolean isActive = TRUE;

  @Builder.Default
  Long version = 1L;
}
