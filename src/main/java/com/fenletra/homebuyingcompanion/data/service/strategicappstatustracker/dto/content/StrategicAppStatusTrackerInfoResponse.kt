package com.fenletra.homebuyingcompanion.data.service.strategicappstatustracker.dto.content

import com.google.gson.annotations.SerializedName

/**
 * StrategicAppStatusTrackerInfoResponse
 *
 * Consists of two sections: Tracker and CompactTracker
 *
 * 1)
 *
 * Tracker: shows what stage the application is currently at.
 *
 * The following section describes how the hierarchy of these objects is structured
 *
 * Tracker has:
 *      list of Stages
 *      map of tasks with a String key and a value of TaskToGroup (TaskToGroup is defined below)
 *
 * Each Stage has:
 *      id
 *      status
 *      list of Categories
 *
 * Each Category has:
 *      id
 *      status
 *      action
 *      context (key-value map)
 *
 * Each TaskToGroup has:
 *      id
 *      list of Groups
 *
 * Each Group has:
 *      id
 *      list of Bundles
 *
 * Each Bundle has:
 *      id
 *      list of Tasks
 *
 * Each Task has:
 *      id
 *      context (key-value map)
 *      status
 *      list of Options
 *      action
 *
 * Each of Options has:
 *      id
 *      action
 *
 * 2)
 *
 * CompactTracker:
 *
 * Holds the current stage, the ids of the incomplete categories and the list of categories.
 *
 * Each Category has:
 *      id
 *      context (key-value map)
 *
 */
data class StrategicAppStatusTrackerInfoResponse(

  @SerializedName("tracker")
  val tracker: Tracker?,

  @SerializedName("compactTracker")
  val compactTracker: CompactTracker?

) {

  data class Stage(
    @SerializedName("id")
    val id: String?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("categories")
    val categories: List<Category>?,
  ) {

    /**
     * Status is a raw Int with no mapping here, and context values are always Strings, so numbers
     * or flags arrive as text.
     */
    data class Category(
      @SerializedName("id")
      val id: String?,

      @SerializedName("status")
      val status: Int?,

      @SerializedName("action")
      val action: String?,

      @SerializedName("context")
      val context: Map<String, String>?,
    )

  }

  /**
   * Stages and tasks are separate collections; nothing in this type links a Stage or Category to
   * an entry in tasks.
   */
  data class Tracker(
    @SerializedName("stages")
    val stages: List<Stage>?,

    @SerializedName("tasks")
    val tasks: Map<String, TaskToGroup>?,

  ) {

    /**
     * Held in Tracker.tasks under a String key that the code never checks against this id; the two
     * may differ.
     */
    data class TaskToGroup(
      @SerializedName("id")
      val id: String?,

      @SerializedName("groups")
      val groups: List<Group>?
    ) {

      data class Group(
        @SerializedName("id")
        val id: String?,

        @SerializedName("bundles")
        val bundles: List<Bundle>?
      ) {

        data class Bundle(
          @SerializedName("id")
          val id: String?,

          @SerializedName("tasks")
          val tasks: List<Task>?
        ) {

          /**
           * JSON key "context" is read into taskContext, so any lookup or serialisation by
           * property name must use taskContext, not context.
           */
          data class Task(
            @SerializedName("id")
            val id: String?,

            @SerializedName("context")
            val taskContext: Map<String, String>?,

            @SerializedName("status")
            val status: Int?,

            @SerializedName("options")
            val options: List<Option>?,

            @SerializedName("action")
            val action: String?,
          ) {

            data class Option(
              @SerializedName("id")
              val id: String?,

              @SerializedName("action")
              val action: String?,
            )

          }

        }

      }

    }

  }

  /**
   * Fields are all nullable, so a missing section or key yields null and not an empty list or map;
   * callers must handle both.
   */
  data class CompactTracker(

    @SerializedName("currentStage")
    val currentStage: String?,
    
    @SerializedName("incompleteCategories")
    val incompleteCategories: List<String>?,

    @SerializedName("categories")
    val categories: List<Category>?,
  ) {
    /**
     * Distinct from Stage.Category: this type carries only id and context, with no status or
     * action, so completion must come from incompleteCategories.
     */
    data class Category(

      @SerializedName("id")
      val id: String?,

      @SerializedName("context")
      val context: Map<String, String>?,

    )

  }

}
