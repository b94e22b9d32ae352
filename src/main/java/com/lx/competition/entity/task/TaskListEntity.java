/*
 * Describes one task group and its tasks: group-level text and counters, a PropertiesBean holding
 * a tag string, and a list of TasksBean entries, each with its own counters, timing fields, reward
 * text and a PropertiesBeanX holding an icon string. The nested classes are static, so each can be
 * created alone and attached through the setters; nothing here builds the tree or computes
 * anything. Every accessor stores or returns one field and marks a fixed slot in its class's own
 * probe array, which $jacocoInit fetches from Offline on first use and caches.
 */
package com.lx.competition.entity.task;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TaskListEntity {

    /**
     * TaskListEntity, PropertiesBean, TasksBean and PropertiesBeanX each keep a separate probe
     * array, so slot numbers restart at 0 in each class.
     */
    private static transient boolean[] $jacocoData;
    private String description;
    /**
     * Display order is an int that no code here uses for sorting; a new object reads 0.
     */
    private int displayorder;
    /**
     * done_count and task_count are stored independently, so done_count can exceed task_count or
     * differ from the tasks list size, because no setter compares them.
     */
    private int done_count;
    private int group_id;
    /**
     * group_type, like task_type, is free text, and no set of allowed values is enforced.
     */
    private String group_type;
    private String name;
    /**
     * Group properties use PropertiesBean, not the tasks' PropertiesBeanX; the two types hold
     * different fields (tag versus icon) and cannot be swapped.
     */
    private PropertiesBean properties;
    private int task_count;
    private String task_type;
    /**
     * Null until setTasks is called; the stored reference is the caller's list itself.
     */
    private List<TasksBean> tasks;

    public String getDescription() {
        boolean[] $jacocoInit = $jacocoInit();
        String description = this.description;
        $jacocoInit[1] = true;
        return description;
    }

    public void setDescription(String description) {
        boolean[] $jacocoInit = $jacocoInit();
        this.description = description;
        $jacocoInit[2] = true;
    }

    public int getDisplayorder() {
        boolean[] $jacocoInit = $jacocoInit();
        int displayorder = this.displayorder;
        $jacocoInit[3] = true;
        return displayorder;
    }

    public void setDisplayorder(int displayorder) {
        boolean[] $jacocoInit = $jacocoInit();
        this.displayorder = displayorder;
        $jacocoInit[4] = true;
    }

    public int getDone_count() {
        boolean[] $jacocoInit = $jacocoInit();
        int done_count = this.done_count;
        $jacocoInit[5] = true;
        return done_count;
    }

    public void setDone_count(int done_count) {
        boolean[] $jacocoInit = $jacocoInit();
        this.done_count = done_count;
        $jacocoInit[6] = true;
    }

    public int getGroup_id() {
        boolean[] $jacocoInit = $jacocoInit();
        int group_id = this.group_id;
        $jacocoInit[7] = true;
        return group_id;
    }

    public void setGroup_id(int group_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.group_id = group_id;
        $jacocoInit[8] = true;
    }

    public String getGroup_type() {
        boolean[] $jacocoInit = $jacocoInit();
        String group_type = this.group_type;
        $jacocoInit[9] = true;
        return group_type;
    }

    public void setGroup_type(String group_type) {
        boolean[] $jacocoInit = $jacocoInit();
        this.group_type = group_type;
        $jacocoInit[10] = true;
    }

    public String getName() {
        boolean[] $jacocoInit = $jacocoInit();
        String name = this.name;
        $jacocoInit[11] = true;
        return name;
    }

    public void setName(String name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.name = name;
        $jacocoInit[12] = true;
    }

    public PropertiesBean getProperties() {
        boolean[] $jacocoInit = $jacocoInit();
        // Returns the stored reference, so changing the returned bean's tag changes this group's
        // tag.
        PropertiesBean propertiesBean = this.properties;
        $jacocoInit[13] = true;
        return propertiesBean;
    }

    public void setProperties(PropertiesBean properties) {
        boolean[] $jacocoInit = $jacocoInit();
        this.properties = properties;
        $jacocoInit[14] = true;
    }

    public int getTask_count() {
        boolean[] $jacocoInit = $jacocoInit();
        int task_count = this.task_count;
        $jacocoInit[15] = true;
        return task_count;
    }

    public void setTask_count(int task_count) {
        boolean[] $jacocoInit = $jacocoInit();
        this.task_count = task_count;
        $jacocoInit[16] = true;
    }

    public String getTask_type() {
        boolean[] $jacocoInit = $jacocoInit();
        String task_type = this.task_type;
        $jacocoInit[17] = true;
        return task_type;
    }

    public void setTask_type(String task_type) {
        boolean[] $jacocoInit = $jacocoInit();
        this.task_type = task_type;
        $jacocoInit[18] = true;
    }

    public List<TasksBean> getTasks() {
        boolean[] $jacocoInit = $jacocoInit();
        List<TasksBean> list = this.tasks;
        $jacocoInit[19] = true;
        return list;
    }

    public void setTasks(List<TasksBean> tasks) {
        boolean[] $jacocoInit = $jacocoInit();
        this.tasks = tasks;
        // Marks slot 20, the last of the 21 slots requested below; another accessor would need
        // slot 21 and a larger count.
        $jacocoInit[20] = true;
    }

    /**
     * Holds only a tag string; its 3 probe slots cover the constructor (0), getTag (1) and setTag
     * (2).
     */
    public static class PropertiesBean {
        private static transient boolean[] $jacocoData;

        private String tag;

        public String getTag() {
            // Each accessor fetches the probe array before it touches the field, so the first call
            // on a class also triggers the Offline lookup.
            boolean[] $jacocoInit = $jacocoInit();
            String tag = this.tag;
            $jacocoInit[1] = true;
            return tag;
        }

        public void setTag(String tag) {
            boolean[] $jacocoInit = $jacocoInit();
            this.tag = tag;
            $jacocoInit[2] = true;
        }

        public PropertiesBean() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-2725817119696421723L, "com/lx/competition/entity/task/TaskListEntity$PropertiesBean", 3);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * One task with sixteen fields, giving 32 accessors on slots 1 to 32 plus the constructor on
     * slot 0, hence the 33 passed to getProbes.
     */
    public static class TasksBean {
        private static transient boolean[] $jacocoData;

        private String event;
        private String description;
        private int displayorder;
        /**
         * dones and limits are separate ints; no code here caps dones at limits or stops either
         * from going negative.
         */
        private int dones;
        /**
         * A task's group_id is stored apart from the parent's group_id, and nothing keeps the two
         * equal.
         */
        private int group_id;
        private int limits;
        private String name;
        /**
         * period, periodtype, resettime and resetvar are stored as given; none of them is
         * interpreted, validated or combined with another here.
         */
        private int period;
        private String periodtype;
        /**
         * prize is an int and reward is a string; they are independent fields, and no code
         * converts one into the other.
         */
        private int prize;
        private PropertiesBeanX properties;
        private int resettime;
        private int resetvar;
        private String reward;
        /**
         * task_id has no uniqueness check across the tasks list, so duplicate ids are kept as
         * given.
         */
        private int task_id;
        private String task_type;

        public String getEvent() {
            boolean[] $jacocoInit = $jacocoInit();
            String event = this.event;
            $jacocoInit[1] = true;
            return event;
        }

        public void setEvent(String event) {
            boolean[] $jacocoInit = $jacocoInit();
            this.event = event;
            $jacocoInit[2] = true;
        }

        public String getDescription() {
            boolean[] $jacocoInit = $jacocoInit();
            String description = this.description;
            $jacocoInit[3] = true;
            return description;
        }

        public void setDescription(String description) {
            boolean[] $jacocoInit = $jacocoInit();
            this.description = description;
            $jacocoInit[4] = true;
        }

        public int getDisplayorder() {
            boolean[] $jacocoInit = $jacocoInit();
            int displayorder = this.displayorder;
            $jacocoInit[5] = true;
            return displayorder;
        }

        public void setDisplayorder(int displayorder) {
            boolean[] $jacocoInit = $jacocoInit();
            this.displayorder = displayorder;
            $jacocoInit[6] = true;
        }

        public int getDones() {
            boolean[] $jacocoInit = $jacocoInit();
            int dones = this.dones;
            $jacocoInit[7] = true;
            return dones;
        }

        public void setDones(int dones) {
            boolean[] $jacocoInit = $jacocoInit();
            this.dones = dones;
            $jacocoInit[8] = true;
        }

        public int getGroup_id() {
            boolean[] $jacocoInit = $jacocoInit();
            int group_id = this.group_id;
            $jacocoInit[9] = true;
            return group_id;
        }

        public void setGroup_id(int group_id) {
            boolean[] $jacocoInit = $jacocoInit();
            this.group_id = group_id;
            $jacocoInit[10] = true;
        }

        public int getLimits() {
            boolean[] $jacocoInit = $jacocoInit();
            int limits = this.limits;
            $jacocoInit[11] = true;
            return limits;
        }

        public void setLimits(int limits) {
            boolean[] $jacocoInit = $jacocoInit();
            this.limits = limits;
            $jacocoInit[12] = true;
        }

        public String getName() {
            boolean[] $jacocoInit = $jacocoInit();
            String name = this.name;
            $jacocoInit[13] = true;
            return name;
        }

        public void setName(String name) {
            boolean[] $jacocoInit = $jacocoInit();
            this.name = name;
            $jacocoInit[14] = true;
        }

        public int getPeriod() {
            boolean[] $jacocoInit = $jacocoInit();
            int period = this.period;
            $jacocoInit[15] = true;
            return period;
        }

        public void setPeriod(int period) {
            boolean[] $jacocoInit = $jacocoInit();
            this.period = period;
            $jacocoInit[16] = true;
        }

        public String getPeriodtype() {
            boolean[] $jacocoInit = $jacocoInit();
            String periodtype = this.periodtype;
            $jacocoInit[17] = true;
            return periodtype;
        }

        public void setPeriodtype(String periodtype) {
            boolean[] $jacocoInit = $jacocoInit();
            this.periodtype = periodtype;
            $jacocoInit[18] = true;
        }

        public int getPrize() {
            boolean[] $jacocoInit = $jacocoInit();
            int prize = this.prize;
            $jacocoInit[19] = true;
            return prize;
        }

        public void setPrize(int prize) {
            boolean[] $jacocoInit = $jacocoInit();
            this.prize = prize;
            $jacocoInit[20] = true;
        }

        public PropertiesBeanX getProperties() {
            boolean[] $jacocoInit = $jacocoInit();
            PropertiesBeanX propertiesBeanX = this.properties;
            // Slot 21 belongs to getProperties and slot 22 to setProperties; the numbers follow
            // field order, not name order.
            $jacocoInit[21] = true;
            return propertiesBeanX;
        }

        public void setProperties(PropertiesBeanX properties) {
            boolean[] $jacocoInit = $jacocoInit();
            this.properties = properties;
            $jacocoInit[22] = true;
        }

        public int getResettime() {
            boolean[] $jacocoInit = $jacocoInit();
            int resettime = this.resettime;
            $jacocoInit[23] = true;
            return resettime;
        }

        public void setResettime(int resettime) {
            boolean[] $jacocoInit = $jacocoInit();
            this.resettime = resettime;
            $jacocoInit[24] = true;
        }

        public int getResetvar() {
            boolean[] $jacocoInit = $jacocoInit();
            int resetvar = this.resetvar;
            $jacocoInit[25] = true;
            return resetvar;
        }

        public void setResetvar(int resetvar) {
            boolean[] $jacocoInit = $jacocoInit();
            this.resetvar = resetvar;
            $jacocoInit[26] = true;
        }

        public String getReward() {
            boolean[] $jacocoInit = $jacocoInit();
            String reward = this.reward;
            $jacocoInit[27] = true;
            return reward;
        }

        public void setReward(String reward) {
            boolean[] $jacocoInit = $jacocoInit();
            this.reward = reward;
            // setReward stores the string as given, including null or empty, with no parsing.
            $jacocoInit[28] = true;
        }

        public int getTask_id() {
            boolean[] $jacocoInit = $jacocoInit();
            int task_id = this.task_id;
            $jacocoInit[29] = true;
            return task_id;
        }

        public void setTask_id(int task_id) {
            boolean[] $jacocoInit = $jacocoInit();
            this.task_id = task_id;
            $jacocoInit[30] = true;
        }

        public String getTask_type() {
            boolean[] $jacocoInit = $jacocoInit();
            String task_type = this.task_type;
            $jacocoInit[31] = true;
            return task_type;
        }

        public void setTask_type(String task_type) {
            boolean[] $jacocoInit = $jacocoInit();
            this.task_type = task_type;
            $jacocoInit[32] = true;
        }

        /**
         * Nested inside TasksBean and holding one icon string; its 3 probe slots cover the
         * constructor, getter and setter.
         */
        public static class PropertiesBeanX {
            private static transient boolean[] $jacocoData;

            private String icon;

            public String getIcon() {
                boolean[] $jacocoInit = $jacocoInit();
                String icon = this.icon;
                $jacocoInit[1] = true;
                return icon;
            }

            public void setIcon(String icon) {
                boolean[] $jacocoInit = $jacocoInit();
                this.icon = icon;
                $jacocoInit[2] = true;
            }

            public PropertiesBeanX() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                // The internal name has two $ separators because this class is nested two levels
                // deep; the slot count is 3.
                boolean[] probes = Offline.getProbes(1849632041244464479L, "com/lx/competition/entity/task/TaskListEntity$TasksBean$PropertiesBeanX", 3);
                $jacocoData = probes;
                return probes;
            }
        }

        public TasksBean() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            // After the first call the cached array is returned directly; before that, the field
            // is null and Offline is asked for it.
            if (data != null) {
                return data;
            }
            // 33 must equal one slot for the constructor plus one for each of the 32 accessors; a
            // smaller count would make the higher slot writes throw.
            boolean[] probes = Offline.getProbes(8821731841347961418L, "com/lx/competition/entity/task/TaskListEntity$TasksBean", 33);
            $jacocoData = probes;
            return probes;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // 21 slots: the constructor's slot 0 plus getters and setters for ten fields on slots 1 to
        // 20.
        boolean[] probes = Offline.getProbes(1976350453996540715L, "com/lx/competition/entity/task/TaskListEntity", 21);
        $jacocoData = probes;
        return probes;
    }

    public TaskListEntity() {
        boolean[] $jacocoInit = $jacocoInit();
        // Only marks slot 0; properties and tasks stay null, and the int counters stay 0, until
        // their setters run.
        $jacocoInit[0] = true;
    }
}
