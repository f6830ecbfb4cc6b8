/*
 * Collects the audit form values through setters alone. The class has no getters, so its field
 * names are what a field-based serializer such as Gson writes out, and renaming a field changes
 * the request.
 */
package pelravex.com.yihuxi.moudledoctor.bean;

/**
 * Body of /phms/acc/doctor/audit: the doctor's certification (hospital, departments, title and
 * the uploaded certificate's path).
 */
public class DoctorAuthPostBean {
    private String id;
    private String auditFile;
    private String status;
    private String org;
    private String dept;
    private String department;
    private String title;

    public void setId(String id) {
        this.id = id;
    }

    public void setAuditFile(String auditFile) {
        this.auditFile = auditFile;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
