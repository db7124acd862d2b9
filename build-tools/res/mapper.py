"""Reads com/misano/leannutri/DataBinderMapperImpl.java: layout number -> (index), index -> (tag name, class)."""
import re
from scan import code, SRC


def mapper():
    c = code(SRC + '/com/misano/leannutri/DataBinderMapperImpl.java')
    idx_to_num = {int(m.group(2)): int(m.group(1)) for m in re.finditer(r'layoutIds\.put\(\s*(\d+)\s*,\s*(\d+)\s*\)', c)}
    out = []
    for m in re.finditer(r'case\s+(\d+)\s*:\s*\{\s*if\s*\("layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return\s+new\s+([\w.]+)\(', c):
        ix = int(m.group(1))
        out.append((idx_to_num[ix], m.group(2), m.group(3).rsplit('.', 1)[-1]))
    return out
