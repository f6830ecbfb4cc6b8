/*
 * Holds a reply's success and message text and one Data record. Data keeps thirty-three string
 * fields plus four lists: the drugs, and three lists of key/value pairs for effect, social
 * function and symptoms. Every field is private and read only through getters, so nothing here
 * alters a record once it is filled.
 */
package pelravex.com.yihuxi.module_followup.bean;

import java.util.List;

/**
 * Reply of /phms/fwp/dmsmi/get: one severe-mental-disorder follow-up record. The symptom, effect
 * and social-function maps posted as JSON text come back as lists of key/value pairs.
 */
public class MentalDiseaseBean {
    /**
     * success is text, not a boolean; test it with equals so that a null gives false.
     */
    private String success;
    private String message;
    /**
     * Null when the reply carries no record; check it before calling its getters.
     */
    private Data data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String doctorId;
        private String followupVisitDoctorName;
        /**
         * isLost and isDeath are text flags, each with its own reason field; nothing here requires
         * a reason when the flag is set.
         */
        private String isLost;
        private String lostReason;
        private String isDeath;
        private String deathReason;
        /**
         * Death and discharge times stay strings; parsing and any format checks are left to
         * callers.
         */
        private String deathTime;
        private String riskAssessment;
        private String lockCondition;
        private String hospitalizationCondition;
        private String lastDischargeTime;
        private String followupWay;
        /**
         * This visit date and the next date are separate strings; the class never checks their
         * order.
         */
        private String thisFollowupVisitDate;
        private String nextFollowupDate;
        /**
         * The referral mark, reason, organisation and department are independent fields; a reason
         * can be present while the mark is not.
         */
        private String referralMark;
        private String referralReason;
        private String refertoOrgName;
        private String refertoDeptName;
        /**
         * Code fields keep their raw text; mapping a code to a label happens outside this class.
         */
        private String mentalRehabMeansCode;
        private String mentalRehabMeansGuide;
        private String smiVisitEvalCode;
        private String pastTreatResultCode;
        private String drugAdverseMark;
        private String drugAdverseDescr;
        private String drugComplianceCode;
        private String assistExamDescr;
        private String dietQualityCode;
        private String sleepQualityCode;
        private String selfRecogEvalCode;
        private String dates;
        private String places;
        private String imagesUrl;
        /**
         * Each list getter returns the stored list itself, so edits through it change this record.
         * Any list may be null when the reply omits it.
         */
        private List<DrugsBean> fwpDrugs;
        /**
         * A list of pairs rather than a map, so a repeated key stays as separate entries and a
         * lookup must scan the list. For example, two entries with key "a" both remain.
         */
        private List<EffectBean> effect;
        private List<SocialFunctionBean> socialFunction;
        private List<SympsBean> symps;

        public String getId() {
            return id;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getFollowupVisitDoctorName() {
            return followupVisitDoctorName;
        }

        public String getIsLost() {
            return isLost;
        }

        public String getLostReason() {
            return lostReason;
        }

        public String getIsDeath() {
            return isDeath;
        }

        public String getDeathReason() {
            return deathReason;
        }

        public String getDeathTime() {
            return deathTime;
        }

        public String getRiskAssessment() {
            return riskAssessment;
        }

        public String getLockCondition() {
            return lockCondition;
        }

        public String getHospitalizationCondition() {
            return hospitalizationCondition;
        }

        public String getLastDischargeTime() {
            return lastDischargeTime;
        }

        public String getFollowupWay() {
            return followupWay;
        }

        public String getThisFollowupVisitDate() {
            return thisFollowupVisitDate;
        }

        public String getNextFollowupDate() {
            return nextFollowupDate;
        }

        public String getReferralMark() {
            return referralMark;
        }

        public String getReferralReason() {
            return referralReason;
        }

        public String getRefertoOrgName() {
            return refertoOrgName;
        }

        public String getRefertoDeptName() {
            return refertoDeptName;
        }

        public String getMentalRehabMeansCode() {
            return mentalRehabMeansCode;
        }

        public String getMentalRehabMeansGuide() {
            return mentalRehabMeansGuide;
        }

        public String getSmiVisitEvalCode() {
            return smiVisitEvalCode;
        }

        public String getPastTreatResultCode() {
            return pastTreatResultCode;
        }

        public String getDrugAdverseMark() {
            return drugAdverseMark;
        }

        public String getDrugAdverseDescr() {
            return drugAdverseDescr;
        }

        public String getDrugComplianceCode() {
            return drugComplianceCode;
        }

        public String getAssistExamDescr() {
            return assistExamDescr;
        }

        public String getDietQualityCode() {
            return dietQualityCode;
        }

        public String getSleepQualityCode() {
            return sleepQualityCode;
        }

        public String getSelfRecogEvalCode() {
            return selfRecogEvalCode;
        }

        public String getDates() {
            return dates;
        }

        public String getPlaces() {
            return places;
        }

        public String getImagesUrl() {
            return imagesUrl;
        }

        public List<DrugsBean> getFwpDrugs() {
            return fwpDrugs;
        }

        public List<EffectBean> getEffect() {
            return effect;
        }

        public List<SocialFunctionBean> getSocialFunction() {
            return socialFunction;
        }

        public List<SympsBean> getSymps() {
            return symps;
        }

        /**
         * Same fields as HightBloodBean.DrugsBean but a distinct type, so a method taking one
         * cannot be passed the other.
         */
        public static class DrugsBean {
            private String drugName;
            private String drugPerDose;
            private String drugUsingFreq;
            private String drugDoseUnit;
            private String drugRouteCode;
            private String medCode;
            private String drugCode;
            private String drugSpec;
            /**
             * The start and end dates are unchecked strings; an end before a start passes through.
             */
            private String startDate;
            private String endDate;

            public String getDrugName() {
                return drugName;
            }

            public String getDrugPerDose() {
                return drugPerDose;
            }

            public String getDrugUsingFreq() {
                return drugUsingFreq;
            }

            public String getDrugDoseUnit() {
                return drugDoseUnit;
            }

            public String getDrugRouteCode() {
                return drugRouteCode;
            }

            public String getMedCode() {
                return medCode;
            }

            public String getDrugCode() {
                return drugCode;
            }

            public String getDrugSpec() {
                return drugSpec;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }
        }

        /**
         * EffectBean, SocialFunctionBean and SympsBean have identical key and value fields but are
         * three unrelated types. One helper therefore cannot take all three without a common
         * supertype.
         */
        public static class EffectBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            /**
             * value is text even when it holds a number; parse it where a number is needed.
             */
            public String getValue() {
                return value;
            }
        }

        public static class SocialFunctionBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Symptom pairs. An empty list and a null list both mean no pairs were returned, but only
         * null throws on iteration.
         */
        public static class SympsBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
