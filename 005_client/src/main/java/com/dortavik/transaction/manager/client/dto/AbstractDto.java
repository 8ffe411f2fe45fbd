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
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import lombok.experimental.SuperBuilder;

/**
 * Fields are private, so access goes only through the Lombok getters and setters.
 */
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

  @JsonSerialize(using = CustomTimeUtils.CustomLocalDateTimeSerializer.class)
  @JsonDeserialize(using = CustomTimeUtils.CustomLocalDateTimeDeSerializer.class)
  LocalDateTime createdAt;

  @JsonSerialize(using = CustomTimeUtils.CustomLocalDateTimeSerializer.class)
  @JsonDeserialize(using = CustomTimeUtils.CustomLocalDateTimeDeSerializer.class)
  LocalDateTime lastUpdatedAt;

  String createdById;

  String lastUpdatedById;

  /**
   * This default and the version default hold only for the no-args constructor. The builder and
   * all-args constructor keep whatever is passed, or null if unset.
   */
  Boolean isActive = TRUE;

  Long version = 1L;
}
