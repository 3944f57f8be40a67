-- The milestone template tables that MileStoneTplUtils.dataUpgrade reads and rewrites.

CREATE TABLE IF NOT EXISTS t_fmm_mstentry (
    fid BIGINT,
    fentryid BIGINT NOT NULL PRIMARY KEY,
    ffronttask VARCHAR(255),
    ffronttaskid BIGINT,
    ffrontrelation VARCHAR(50),
    ffrontdelay DECIMAL(23,10),
    fposttask VARCHAR(255),
    fposttaskid BIGINT,
    fpostrelation VARCHAR(50),
    fpostdelay DECIMAL(23,10)
);

CREATE TABLE IF NOT EXISTS t_fmm_mst_pretasksubentry (
    fdetailid BIGINT NOT NULL PRIMARY KEY,
    fentryid BIGINT,
    ffronttasknew VARCHAR(255),
    ffronttaskidnew BIGINT,
    ffrontrelationnew VARCHAR(50),
    ffrontdelaynew DECIMAL(23,10)
);

CREATE TABLE IF NOT EXISTS t_fmm_mst_postasksubentry (
    fdetailid BIGINT NOT NULL PRIMARY KEY,
    fentryid BIGINT,
    fposttasknew VARCHAR(255),
    fposttaskidnew BIGINT,
    fpostrelationnew VARCHAR(50),
    fpostdelaynew DECIMAL(23,10)
);
